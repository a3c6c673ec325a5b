/*
 * Delegates to StrUtil.md5 and passes on any exception it throws, so callers must catch Exception.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/** Names a cached file after its url. */
public class MD5Encoder {

    /** The lower-case hex MD5 of the text's UTF-8 bytes, 32 characters. */
    public static String encode(String text) throws Exception {
        return StrUtil.md5(text);
    }
}
