package com.melvovan.h5engine;

public final class R {
  private R() {}

  public static final class color {
    public static int progress_bar_color = 2131101053;

    private color() {}
  }

  public static final class drawable {
    public static int ic_ui_back = 2131232769;

    public static int ic_ui_close = 2131232772;

    private drawable() {}
  }

  public static final class id {
    public static int back_arrow = 2131362119;

    public static int h5_webview = 2131363742;

    public static int loading_content = 2131364384;

    public static int progress_circle = 2131365362;

    private id() {}
  }

  public static final class layout {
    public static int hy_engine_web_view = 2131559032;

    public static int loading_view = 2131559331;

    private layout() {}
  }

  public static final class style {
    public static int AppTheme_Main = 2132017431;

    private style() {}
  }
}
