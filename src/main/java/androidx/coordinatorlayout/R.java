package androidx.coordinatorlayout;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int coordinatorLayoutStyle = 2130968854;

    public static final int keylines = 2130969137;

    public static final int layout_anchor = 2130969148;

    public static final int layout_anchorGravity = 2130969149;

    public static final int layout_behavior = 2130969150;

    public static final int layout_dodgeInsetEdges = 2130969195;

    public static final int layout_insetEdge = 2130969204;

    public static final int layout_keyline = 2130969205;

    public static final int statusBarBackground = 2130969525;

    private attr() {
    }
  }

  public static final class id {
    public static final int bottom = 2131296426;

    public static final int end = 2131296576;

    public static final int left = 2131296671;

    public static final int none = 2131296790;

    public static final int right = 2131296828;

    public static final int start = 2131296887;

    public static final int top = 2131296938;

    private id() {
    }
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 2131952702;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout = {
      2130969137, 2130969525
    };

    public static final int CoordinatorLayout_keylines = 0;

    public static final int CoordinatorLayout_statusBarBackground = 1;

    public static final int[] CoordinatorLayout_Layout = {
      16842931, 2130969148, 2130969149, 2130969150, 2130969195, 2130969204, 2130969205
    };

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6;

    private styleable() {
    }
  }
}
