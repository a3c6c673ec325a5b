/*
 * Overrides three hooks of ForumStyleListFragment. The forum id falls back to the site
 * configuration, the list comes from the multiple-thread endpoint, and no header is built.
 */
package net.duohuo.magappx.circle.forum;

import android.text.TextUtils;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;

/**
 * A forum as a tab: the threads of the forum fid (the site's tab forum, tabcontent.fid, when the
 * link names none) from the multiple list, without the section's head.
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends ForumStyleListFragment {

    @Override
    String fid() {
        // Null arguments are handled here, unlike in the parent's fid(); a missing or empty fid
        // then falls through to the site value.
        String fid = getArguments() == null ? null : getArguments().getString("fid");
        SiteConfig site = Ioc.get(SiteConfig.class);
        // If both the argument and the site value are missing, the argument's null or empty value
        // is returned as it is.
        return TextUtils.isEmpty(fid) && site.tabcontent != null ? site.tabcontent.getString("fid") : fid;
    }

    @Override
    String url() {
        return API.Forum.threadMultiple;
    }

    @Override
    boolean hasHead() {
        return false;
    }
}
