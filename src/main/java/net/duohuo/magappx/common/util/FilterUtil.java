/*
 * Slices a whole id list into pages of step items, counting pages from 0.
 */
package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;

/** Picks the part of a whole list that the next page asks for. */
public class FilterUtil {

    /** Items a list page holds (DataPage's step). */
    static final int step = 20;

    /**
     * After page page came, the ids of the next page out of the album's whole id list, joined by
     * ",": with 45 ids, page 2 gives ids 41 to 45. Empty when no id is left.
     */
    public static String filterVideoIds(int page, JSONArray totalIds) {
        StringBuilder ids = new StringBuilder();
        // Index i runs from page*20 up to page*20+19, capped by the list size. Page 0 takes
        // indexes 0 to 19; a null list, or one no longer than page*20, gives "".
        for (int i = page * step; totalIds != null && i < totalIds.size() && i < (page + 1) * step; i++) {
            ids.append(ids.length() > 0 ? "," : "").append(totalIds.getString(i));
        }
        return ids.toString();
    }
}
