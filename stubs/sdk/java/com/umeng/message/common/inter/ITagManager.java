package com.umeng.message.common.inter;

/** Stand-in for Umeng push's tag types (the SDK is not served by any registry). */
public interface ITagManager {
    /** The answer to a tag call. */
    class Result {
    }
}
