/*
 * Reuses ForumStyleListFragment unchanged except that hasHead returns false, so no detail request
 * is made and the navigation bar is hidden.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;

/** A column of a page: the threads of the forum fid, without the section's head. */
@FragmentSchemeName("forumColumn")
public class ForumColumnFragment extends ForumStyleListFragment {

    @Override
    boolean hasHead() {
        return false;
    }
}
