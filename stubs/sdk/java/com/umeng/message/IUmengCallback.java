package com.umeng.message;

/** Stand-in for Umeng push's callback (the SDK is not served by any registry). */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
