/*
 * Binds the dialog_vip_pay layout, whose root is a RelativeLayout, and holds 26 child views as
 * public final fields. These cover three ConstraintLayouts, a RoundConstraintLayout, four
 * ImageViews, two LinearLayouts and sixteen TextViews. The two inflate overloads create the tree
 * and hand it to bind. bind checks each child id one after another and constructs the binding only
 * when every view exists. A missing view stops binding with a NullPointerException naming its
 * resource. No field changes after construction, so a binding stays tied to the one tree it was
 * built from.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.RoundConstraintLayout;

public final class DialogVipPayBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. The root is the tree passed to bind, not one of the 26
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl18;

  @NonNull
  public final ConstraintLayout cl24;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up under its own id, iv_close1, separately from ivClose; both views are required for
   * binding to succeed.
   */
  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as the app's RoundConstraintLayout, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundConstraintLayout roundConstraintLayout2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMembershipAgreement;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  /**
   * Takes the root plus 26 child views in the same order as bind's lookups. Many of the parameters
   * are TextViews, so reordering them still compiles but silently binds fields to the wrong views.
   * Callers never see this, because only bind invokes it, and only after every view has passed its
   * null check.
   */
  private DialogVipPayBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl18,
      @NonNull ConstraintLayout cl24, @NonNull ConstraintLayout clDialog,
      @NonNull ImageView imageView9, @NonNull ImageView ivClose, @NonNull ImageView ivClose1,
      @NonNull ImageView ivPay, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout ll,
      @NonNull RoundConstraintLayout roundConstraintLayout2, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView9, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvHour, @NonNull TextView tvMembershipAgreement,
      @NonNull TextView tvMinute, @NonNull TextView tvPreferential, @NonNull TextView tvPrice,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.cl18 = cl18;
    this.cl24 = cl24;
    this.clDialog = clDialog;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivPay = ivPay;
    this.linearLayout4 = linearLayout4;
    this.ll = ll;
    this.roundConstraintLayout2 = roundConstraintLayout2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView9 = textView9;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHour = tvHour;
    this.tvMembershipAgreement = tvMembershipAgreement;
    this.tvMinute = tvMinute;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Return type is narrowed to RelativeLayout, so callers get the root's concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent.
    // attachToParent true is honored by the addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id holding that view's id. The 26 ids are
    // checked in string order of their names, so with several views missing, the one whose id
    // sorts first is reported.
    missingId: {
      // Resource ids here use snake case, such as cl_18, while the fields use camel case, such as
      // cl18; the mapping is fixed by these assignments.
      id = R.id.cl_18;
      ConstraintLayout cl18 = rootView.findViewById(id);
      if (cl18 == null) {
        break missingId;
      }

      id = R.id.cl_24;
      ConstraintLayout cl24 = rootView.findViewById(id);
      if (cl24 == null) {
        break missingId;
      }

      id = R.id.cl_dialog;
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      // The declared type on each assignment acts as an implicit cast of findViewById's result; a
      // view of the wrong class under an id throws ClassCastException instead of failing the null
      // check.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout2;
      RoundConstraintLayout roundConstraintLayout2 = rootView.findViewById(id);
      if (roundConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // Checked after textView25 because lookups follow string order of the id names, in which
      // textView9 sorts after textView25.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      // The id keeps mixed case after the underscore, tv_membershipAgreement, and the field drops
      // only the prefix underscore.
      id = R.id.tv_membershipAgreement;
      TextView tvMembershipAgreement = rootView.findViewById(id);
      if (tvMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // All 26 children were found non-null above. The cast then requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogVipPayBinding((RelativeLayout) rootView, cl18, cl24, clDialog, imageView9,
          ivClose, ivClose1, ivPay, linearLayout4, ll, roundConstraintLayout2, textView13,
          textView14, textView15, textView17, textView23, textView24, textView25, textView9,
          tv1, tv2, tvHour, tvMembershipAgreement, tvMinute, tvPreferential, tvPrice,
          tvSecond);
    }
    // Converts the last id tried into its package:type/entry resource name so the message shows
    // which of the 26 views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The decrypted text serves as the message prefix, with the resource name concatenated after
    // it. The exception type is NullPointerException, matching the null result that stopped the
    // lookup.
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
