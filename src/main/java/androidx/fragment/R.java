package androidx.fragment;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {}

  public static final class anim {
    @AnimRes
    public static int fragment_fast_out_extra_slow_in = 2130771992;

    private anim() {}
  }

  public static final class animator {
    @AnimatorRes
    public static int fragment_close_enter = 2130837504;

    @AnimatorRes
    public static int fragment_close_exit = 2130837505;

    @AnimatorRes
    public static int fragment_fade_enter = 2130837506;

    @AnimatorRes
    public static int fragment_fade_exit = 2130837507;

    @AnimatorRes
    public static int fragment_open_enter = 2130837508;

    @AnimatorRes
    public static int fragment_open_exit = 2130837509;

    private animator() {}
  }

  public static final class attr {
    @AttrRes
    public static int alpha = 2130903123;

    @AttrRes
    public static int font = 2130903258;

    @AttrRes
    public static int fontProviderAuthority = 2130903260;

    @AttrRes
    public static int fontProviderCerts = 2130903261;

    @AttrRes
    public static int fontProviderFetchStrategy = 2130903262;

    @AttrRes
    public static int fontProviderFetchTimeout = 2130903263;

    @AttrRes
    public static int fontProviderPackage = 2130903264;

    @AttrRes
    public static int fontProviderQuery = 2130903265;

    @AttrRes
    public static int fontStyle = 2130903267;

    @AttrRes
    public static int fontVariationSettings = 2130903268;

    @AttrRes
    public static int fontWeight = 2130903269;

    @AttrRes
    public static int ttcIndex = 2130903581;

    private attr() {}
  }

  public static final class color {
    @ColorRes
    public static int notification_action_color_filter = 2131034186;

    @ColorRes
    public static int notification_icon_bg_color = 2131034187;

    @ColorRes
    public static int ripple_material_light = 2131034197;

    @ColorRes
    public static int secondary_text_default_material_light = 2131034199;

    private color() {}
  }

  public static final class dimen {
    @DimenRes
    public static int compat_button_inset_horizontal_material = 2131099729;

    @DimenRes
    public static int compat_button_inset_vertical_material = 2131099730;

    @DimenRes
    public static int compat_button_padding_horizontal_material = 2131099731;

    @DimenRes
    public static int compat_button_padding_vertical_material = 2131099732;

    @DimenRes
    public static int compat_control_corner_material = 2131099733;

    @DimenRes
    public static int compat_notification_large_icon_max_height = 2131099734;

    @DimenRes
    public static int compat_notification_large_icon_max_width = 2131099735;

    @DimenRes
    public static int notification_action_icon_size = 2131099745;

    @DimenRes
    public static int notification_action_text_size = 2131099746;

    @DimenRes
    public static int notification_big_circle_margin = 2131099747;

    @DimenRes
    public static int notification_content_margin_start = 2131099748;

    @DimenRes
    public static int notification_large_icon_height = 2131099749;

    @DimenRes
    public static int notification_large_icon_width = 2131099750;

    @DimenRes
    public static int notification_main_column_padding_top = 2131099751;

    @DimenRes
    public static int notification_media_narrow_margin = 2131099752;

    @DimenRes
    public static int notification_right_icon_size = 2131099753;

    @DimenRes
    public static int notification_right_side_padding_top = 2131099754;

    @DimenRes
    public static int notification_small_icon_background_padding = 2131099755;

    @DimenRes
    public static int notification_small_icon_size_as_large = 2131099756;

    @DimenRes
    public static int notification_subtext_size = 2131099757;

    @DimenRes
    public static int notification_top_pad = 2131099758;

    @DimenRes
    public static int notification_top_pad_large_text = 2131099759;

    private dimen() {}
  }

  public static final class drawable {
    @DrawableRes
    public static int notification_action_background = 2131165292;

    @DrawableRes
    public static int notification_bg = 2131165293;

    @DrawableRes
    public static int notification_bg_low = 2131165294;

    @DrawableRes
    public static int notification_bg_low_normal = 2131165295;

    @DrawableRes
    public static int notification_bg_low_pressed = 2131165296;

    @DrawableRes
    public static int notification_bg_normal = 2131165297;

    @DrawableRes
    public static int notification_bg_normal_pressed = 2131165298;

    @DrawableRes
    public static int notification_icon_background = 2131165299;

    @DrawableRes
    public static int notification_template_icon_bg = 2131165300;

    @DrawableRes
    public static int notification_template_icon_low_bg = 2131165301;

    @DrawableRes
    public static int notification_tile_bg = 2131165302;

    @DrawableRes
    public static int notify_panel_notification_icon_bg = 2131165303;

    private drawable() {}
  }

  public static final class id {
    @IdRes
    public static int accessibility_action_clickable_span = 2131230731;

    @IdRes
    public static int accessibility_custom_action_0 = 2131230732;

    @IdRes
    public static int accessibility_custom_action_1 = 2131230733;

    @IdRes
    public static int accessibility_custom_action_10 = 2131230734;

    @IdRes
    public static int accessibility_custom_action_11 = 2131230735;

    @IdRes
    public static int accessibility_custom_action_12 = 2131230736;

    @IdRes
    public static int accessibility_custom_action_13 = 2131230737;

    @IdRes
    public static int accessibility_custom_action_14 = 2131230738;

    @IdRes
    public static int accessibility_custom_action_15 = 2131230739;

    @IdRes
    public static int accessibility_custom_action_16 = 2131230740;

    @IdRes
    public static int accessibility_custom_action_17 = 2131230741;

    @IdRes
    public static int accessibility_custom_action_18 = 2131230742;

    @IdRes
    public static int accessibility_custom_action_19 = 2131230743;

    @IdRes
    public static int accessibility_custom_action_2 = 2131230744;

    @IdRes
    public static int accessibility_custom_action_20 = 2131230745;

    @IdRes
    public static int accessibility_custom_action_21 = 2131230746;

    @IdRes
    public static int accessibility_custom_action_22 = 2131230747;

    @IdRes
    public static int accessibility_custom_action_23 = 2131230748;

    @IdRes
    public static int accessibility_custom_action_24 = 2131230749;

    @IdRes
    public static int accessibility_custom_action_25 = 2131230750;

    @IdRes
    public static int accessibility_custom_action_26 = 2131230751;

    @IdRes
    public static int accessibility_custom_action_27 = 2131230752;

    @IdRes
    public static int accessibility_custom_action_28 = 2131230753;

    @IdRes
    public static int accessibility_custom_action_29 = 2131230754;

    @IdRes
    public static int accessibility_custom_action_3 = 2131230755;

    @IdRes
    public static int accessibility_custom_action_30 = 2131230756;

    @IdRes
    public static int accessibility_custom_action_31 = 2131230757;

    @IdRes
    public static int accessibility_custom_action_4 = 2131230758;

    @IdRes
    public static int accessibility_custom_action_5 = 2131230759;

    @IdRes
    public static int accessibility_custom_action_6 = 2131230760;

    @IdRes
    public static int accessibility_custom_action_7 = 2131230761;

    @IdRes
    public static int accessibility_custom_action_8 = 2131230762;

    @IdRes
    public static int accessibility_custom_action_9 = 2131230763;

    @IdRes
    public static int action_container = 2131230774;

    @IdRes
    public static int action_divider = 2131230776;

    @IdRes
    public static int action_image = 2131230777;

    @IdRes
    public static int action_text = 2131230783;

    @IdRes
    public static int actions = 2131230784;

    @IdRes
    public static int async = 2131230798;

    @IdRes
    public static int blocking = 2131230808;

    @IdRes
    public static int chronometer = 2131230825;

    @IdRes
    public static int dialog_button = 2131230844;

    @IdRes
    public static int forever = 2131230868;

    @IdRes
    public static int fragment_container_view_tag = 2131230869;

    @IdRes
    public static int icon = 2131230881;

    @IdRes
    public static int icon_group = 2131230882;

    @IdRes
    public static int info = 2131230890;

    @IdRes
    public static int italic = 2131230892;

    @IdRes
    public static int line1 = 2131230899;

    @IdRes
    public static int line3 = 2131230900;

    @IdRes
    public static int normal = 2131230915;

    @IdRes
    public static int notification_background = 2131230917;

    @IdRes
    public static int notification_main_column = 2131230918;

    @IdRes
    public static int notification_main_column_container = 2131230919;

    @IdRes
    public static int right_icon = 2131230940;

    @IdRes
    public static int right_side = 2131230941;

    @IdRes
    public static int special_effects_controller_view_tag = 2131230968;

    @IdRes
    public static int tag_accessibility_actions = 2131230989;

    @IdRes
    public static int tag_accessibility_clickable_spans = 2131230990;

    @IdRes
    public static int tag_accessibility_heading = 2131230991;

    @IdRes
    public static int tag_accessibility_pane_title = 2131230992;

    @IdRes
    public static int tag_screen_reader_focusable = 2131230996;

    @IdRes
    public static int tag_transition_group = 2131230998;

    @IdRes
    public static int tag_unhandled_key_event_manager = 2131230999;

    @IdRes
    public static int tag_unhandled_key_listeners = 2131231000;

    @IdRes
    public static int text = 2131231002;

    @IdRes
    public static int text2 = 2131231003;

    @IdRes
    public static int time = 2131231006;

    @IdRes
    public static int title = 2131231007;

    @IdRes
    public static int view_tree_lifecycle_owner = 2131231023;

    @IdRes
    public static int view_tree_saved_state_registry_owner = 2131231025;

    @IdRes
    public static int view_tree_view_model_store_owner = 2131231026;

    @IdRes
    public static int visible_removing_fragment_view_tag = 2131231028;

    private id() {}
  }

  public static final class integer {
    @IntegerRes
    public static int status_bar_notification_info_maxnum = 2131296261;

    private integer() {}
  }

  public static final class layout {
    @LayoutRes
    public static int custom_dialog = 2131427356;

    @LayoutRes
    public static int notification_action = 2131427357;

    @LayoutRes
    public static int notification_action_tombstone = 2131427358;

    @LayoutRes
    public static int notification_template_custom_big = 2131427359;

    @LayoutRes
    public static int notification_template_icon_group = 2131427360;

    @LayoutRes
    public static int notification_template_part_chronometer = 2131427361;

    @LayoutRes
    public static int notification_template_part_time = 2131427362;

    private layout() {}
  }

  public static final class string {
    @StringRes
    public static int status_bar_notification_info_overflow = 2131623991;

    private string() {}
  }

  public static final class style {
    @StyleRes
    public static int TextAppearance_Compat_Notification = 2131689711;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Info = 2131689712;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Line2 = 2131689713;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Time = 2131689714;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Title = 2131689715;

    @StyleRes
    public static int Widget_Compat_NotificationActionContainer = 2131689825;

    @StyleRes
    public static int Widget_Compat_NotificationActionText = 2131689826;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f030053, 0x7f030100
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] FontFamilyFont = {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f0300da,
      0x7f0300e3,
      0x7f0300e4,
      0x7f0300e5,
      0x7f03021d
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamily = {
      0x7f0300dc,
      0x7f0300dd,
      0x7f0300de,
      0x7f0300df,
      0x7f0300e0,
      0x7f0300e1,
      0x7f0300e2
    };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] FragmentContainerView = {
      0x01010003, 0x010100d1
    };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] Fragment = {
      0x01010003, 0x010100d0, 0x010100d1
    };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
      0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
      0x01010512, 0x01010513
    };

    private styleable() {}
  }
}
