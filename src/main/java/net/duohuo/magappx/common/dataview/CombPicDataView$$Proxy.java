/*
 * Applies IUtil.touchAlpha to the six CombPicDataView picture fields marked with ClickAlpha; the
 * two event hooks do nothing. inject reads those fields, so the views must already be bound when
 * it runs.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {
  @Override
  public void inject(Context context, CombPicDataView target) {
    IUtil.touchAlpha(target.thirdPicV);
    IUtil.touchAlpha(target.secondPicV);
    IUtil.touchAlpha(target.firstPicV);
    IUtil.touchAlpha(target.rlFirstPic);
    IUtil.touchAlpha(target.forthPicV);
    IUtil.touchAlpha(target.rlSecondPic);
    

  }
  @Override
  public void injectEvent(CombPicDataView target) {

  }
  @Override
  public void unInjectEvent(CombPicDataView target) {

  }
}
