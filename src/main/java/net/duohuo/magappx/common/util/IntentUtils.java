/*
 * Each code is distinct and below 0x10000, the range FragmentActivity accepts for request codes.
 */
package net.duohuo.magappx.common.util;

/** Request codes of screens opened for a result, one each, so a result reaches the caller that waits for it. */
public class IntentUtils {

    public static final int code_start_userinfo = 0x2001;

    public static final int code_start_simple_edit = 0x2002;

    public static final int code_video_edit = 0x2003;

    public static final int request_code_mystical_person = 0x2004;

    public static final int request_code_meet_filter = 0x2005;

    public static final int request_code_perfect_info = 0x2006;
}
