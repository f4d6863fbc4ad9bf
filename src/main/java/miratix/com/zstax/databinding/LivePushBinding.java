/*
 * Abstract binding for R.layout.live_push that exposes the layout's 37 named views as final
 * fields. Among them are custom views from the alilive package, a RecyclerView and an EditText. It
 * declares no bindable variables, so it only gives typed access to views. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and
 * LivePushBindingImpl in this package supplies the view instances through the protected
 * constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;
import miratix.com.zstax.alilive.AdvancedSoundEffectView;
import miratix.com.zstax.alilive.AliPushConfigView;
import miratix.com.zstax.alilive.AnchorButtonListView;
import miratix.com.zstax.alilive.BeautyView;
import miratix.com.zstax.alilive.DataView;
import miratix.com.zstax.alilive.VoiceChangerView;

public abstract class LivePushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ImageView im;
  @NonNull
  public final ImageView imClose;
  @NonNull
  public final ImageView imFen;
  @NonNull
  public final ImageView imMac;
  @NonNull
  public final ImageView imShut;
  @NonNull
  public final ImageView imTou;
  /**
   * The custom view fields are typed as their own classes, and LivePushBindingImpl casts the found
   * views to them, so the layout must declare these exact types or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final AdvancedSoundEffectView liveAdvanceSoundEffect;
  @NonNull
  public final BeautyView liveBeautyView;
  @NonNull
  public final AnchorButtonListView liveButtonlistview;
  @NonNull
  public final AliPushConfigView liveConfigview;
  @NonNull
  public final TextView liveUrlMessage;
  @NonNull
  public final VoiceChangerView liveVoiceChanger;
  @NonNull
  public final DataView llData;
  @NonNull
  public final LinearLayout llInfo;
  @NonNull
  public final LinearLayout llMain;
  @NonNull
  public final LinearLayout llPlay;
  @NonNull
  public final LinearLayout llRight;
  @NonNull
  public final LinearLayout llSub;
  @NonNull
  public final LinearLayout llUp;
  @NonNull
  public final RelativeLayout pushContainer;
  /**
   * pushUrl is an EditText; nothing in this binding reads or fills its text.
   */
  @NonNull
  public final EditText pushUrl;
  @NonNull
  public final RelativeLayout rlUp;
  @NonNull
  public final Button scanImage;
  /**
   * Nothing in this binding attaches an adapter or layout manager to the RecyclerView.
   */
  @NonNull
  public final RecyclerView slView;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sliptLine;
  @NonNull
  public final TextView tvComment;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvData;
  @NonNull
  public final TextView tvDianzan;
  @NonNull
  public final TextView tvDis;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvOver;
  @NonNull
  public final TextView tvPinglun;
  @NonNull
  public final TextView tvViewPeople;
  @NonNull
  public final TextView tvZan;

  /**
   * Parameters follow the field order, and the subclass must pass views in exactly this order;
   * since many share a type, a swap still compiles but wires the wrong view to a field.
   */
  protected LivePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView im, ImageView imClose, ImageView imFen, ImageView imMac,
      ImageView imShut, ImageView imTou, AdvancedSoundEffectView liveAdvanceSoundEffect,
      BeautyView liveBeautyView, AnchorButtonListView liveButtonlistview,
      AliPushConfigView liveConfigview, TextView liveUrlMessage,
      VoiceChangerView liveVoiceChanger, DataView llData, LinearLayout llInfo,
      LinearLayout llMain, LinearLayout llPlay, LinearLayout llRight, LinearLayout llSub,
      LinearLayout llUp, RelativeLayout pushContainer, EditText pushUrl, RelativeLayout rlUp,
      Button scanImage, RecyclerView slView, View sliptLine, TextView tvComment, TextView tvCount,
      TextView tvData, TextView tvDianzan, TextView tvDis, TextView tvDuration, TextView tvEnd,
      TextView tvOver, TextView tvPinglun, TextView tvViewPeople, TextView tvZan) {
    // LivePushBindingImpl passes 0 for _localFieldCount, as there are no observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.im = im;
    this.imClose = imClose;
    this.imFen = imFen;
    this.imMac = imMac;
    this.imShut = imShut;
    this.imTou = imTou;
    this.liveAdvanceSoundEffect = liveAdvanceSoundEffect;
    this.liveBeautyView = liveBeautyView;
    this.liveButtonlistview = liveButtonlistview;
    this.liveConfigview = liveConfigview;
    this.liveUrlMessage = liveUrlMessage;
    this.liveVoiceChanger = liveVoiceChanger;
    this.llData = llData;
    this.llInfo = llInfo;
    this.llMain = llMain;
    this.llPlay = llPlay;
    this.llRight = llRight;
    this.llSub = llSub;
    this.llUp = llUp;
    this.pushContainer = pushContainer;
    this.pushUrl = pushUrl;
    this.rlUp = rlUp;
    this.scanImage = scanImage;
    this.slView = slView;
    this.sliptLine = sliptLine;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvData = tvData;
    this.tvDianzan = tvDianzan;
    this.tvDis = tvDis;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvOver = tvOver;
    this.tvPinglun = tvPinglun;
    this.tvViewPeople = tvViewPeople;
    this.tvZan = tvZan;
  }

  @NonNull
  public static LivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LivePushBinding>inflateInternal(inflater, R.layout.live_push, root, attachToRoot, component);
  }

  @NonNull
  public static LivePushBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LivePushBinding>inflateInternal(inflater, R.layout.live_push, null, false, component);
  }

  public static LivePushBinding bind(@NonNull View view) {
    // For a view already inflated from live_push, this wraps it in a binding instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a live_push layout.
    return (LivePushBinding)bind(component, view, R.layout.live_push);
  }
}
