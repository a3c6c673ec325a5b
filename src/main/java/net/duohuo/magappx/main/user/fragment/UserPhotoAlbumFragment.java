/*
 * A TabFragment with no code of its own, marked with the fragment scheme name userPhotoAlbum.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("userPhotoAlbum")
public class UserPhotoAlbumFragment extends TabFragment {
}
