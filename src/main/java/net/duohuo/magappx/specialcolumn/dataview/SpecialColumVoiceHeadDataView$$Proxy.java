/*
 * Applies IUtil's touch-alpha press effect to the previous, play and next buttons of
 * SpecialColumVoiceHeadDataView; the event inject and uninject hooks are left empty.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class SpecialColumVoiceHeadDataView$$Proxy implements IProxy<net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView> {

	@Override
	public  void injectEvent(final net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView obj){
	}
	
	@Override
	public  void unInjectEvent(final net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView obj){
	}

	@Override
	public  void inject(Context context,net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView obj){
    // These three fields are the ones marked @ClickAlpha in the view class.
    IUtil.touchAlpha(obj.playV);
    IUtil.touchAlpha(obj.upV);
    IUtil.touchAlpha(obj.nextIconV);
	}

}
