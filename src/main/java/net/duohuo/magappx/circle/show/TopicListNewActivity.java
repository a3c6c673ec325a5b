/*
 * An activity opened by the "topiclistnew" link, adding nothing to its base.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("topiclistnew")
public class TopicListNewActivity extends MagBaseActivity {
}
