package com.github.jdsjlzx.interfaces;

/** Stand-in for LRecyclerView's refresh callback (the library is not served by any registry). */
public interface OnRefreshListener {
    void onRefresh();
}
