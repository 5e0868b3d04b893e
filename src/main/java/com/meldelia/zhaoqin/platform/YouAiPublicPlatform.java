/*
 * Inherits every no-op from AbstractPlatform and only stores a settable type code, which starts as
 * Youai.
 */
package com.meldelia.zhaoqin.platform;

public class YouAiPublicPlatform  extends AbstractPlatform{
	private int platformtype = PlatformType.Youai;
	public void setPlatformType(int type){
		platformtype = type;
	}
	@Override
	public int getPlatformType() {
		return platformtype;
	}
}
