package com.obribex.view.banner;

public final class R {
  private R() {}

  public static final class attr {
    public static final int banner_autoMs=0x7f040044;

    public static final int banner_isAuto=0x7f040045;

    public static final int banner_itemMargin=0x7f040046;

    public static final int banner_onlyOneVisible=0x7f040047;

    public static final int banner_pagerPaddingLeft=0x7f040048;

    public static final int banner_pagerPaddingRight=0x7f040049;

    public static final int banner_w2h=0x7f04004a;

    private attr() {}
  }

  public static final class id {
    public static final int tag_position=0x7f0a03b2;

    private id() {}
  }

  public static final class integer {
    public static final int banner_view_auto_duration=0x7f0b0003;

    private integer() {}
  }

  public static final class styleable {
    public static final int[] BannerIndicatorLayout=new int[]{
      0x7f040046,
      0x7f040047};

    public static final int BannerIndicatorLayout_banner_itemMargin=0;

    public static final int BannerIndicatorLayout_banner_onlyOneVisible=1;

    public static final int[] BannerView=new int[]{
      0x7f040044,
      0x7f040045,
      0x7f040048,
      0x7f040049,
      0x7f04004a};

    public static final int BannerView_banner_autoMs=0;

    public static final int BannerView_banner_isAuto=1;

    public static final int BannerView_banner_pagerPaddingLeft=2;

    public static final int BannerView_banner_pagerPaddingRight=3;

    public static final int BannerView_banner_w2h=4;

    private styleable() {}
  }
}
