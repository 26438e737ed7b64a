/*
 * Binds the twelve view fields of a V2VOneDeviceViewHolder to views under source, looking each one
 * up by id. A missing view or a wrong type fails immediately during construction. unbind releases
 * the holder once by clearing those same twelve fields, and a second call throws.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevex.translateconnect.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class V2VOneDeviceViewHolder_ViewBinding implements Unbinder {
  private V2VOneDeviceViewHolder target;

  /**
   * Each lookup throws if its id is absent. The quoted field name is used in that error message.
   * The three content containers are fetched as plain View, and the rest are cast to their
   * declared types.
   */
  public V2VOneDeviceViewHolder_ViewBinding(V2VOneDeviceViewHolder target, View source) {
    this.target = target;

    target.contentOutgoing = Utils.findRequiredView(source, R.id.item_v2v_linearLayout_outgoing, "field 'contentOutgoing'");
    target.lytOutgoingMessage = Utils.findRequiredViewAsType(source, R.id.lyt_outgoing_message, "field 'lytOutgoingMessage'", RelativeLayout.class);
    target.imageViewOutgoingFlag = Utils.findRequiredViewAsType(source, R.id.item_v2v_imageView_outgoingFlag, "field 'imageViewOutgoingFlag'", ImageView.class);
    target.textViewOutgoingMessage = Utils.findRequiredViewAsType(source, R.id.item_v2v_textView_outgoingMessage, "field 'textViewOutgoingMessage'", TextView.class);
    target.dilatingDotsProgressBarOutgoing = Utils.findRequiredViewAsType(source, R.id.item_v2v_dilatingDotsProgressBar_outgoing, "field 'dilatingDotsProgressBarOutgoing'", DilatingDotsProgressBar.class);
    target.contentIncoming = Utils.findRequiredView(source, R.id.item_v2v_linearLayout_incoming, "field 'contentIncoming'");
    target.lytIncommingMessage = Utils.findRequiredViewAsType(source, R.id.lyt_incomming_message, "field 'lytIncommingMessage'", RelativeLayout.class);
    target.imageViewIncomingFlag = Utils.findRequiredViewAsType(source, R.id.item_v2v_imageView_incomingFlag, "field 'imageViewIncomingFlag'", ImageView.class);
    target.textViewIncomingMessage = Utils.findRequiredViewAsType(source, R.id.item_v2v_textView_incomingMessage, "field 'textViewIncomingMessage'", TextView.class);
    target.dilatingDotsProgressBarIncoming = Utils.findRequiredViewAsType(source, R.id.item_v2v_dilatingDotsProgressBar_incoming, "field 'dilatingDotsProgressBarIncoming'", DilatingDotsProgressBar.class);
    target.contentAuto = Utils.findRequiredView(source, R.id.item_v2v_linearLayout_auto, "field 'contentAuto'");
    target.dilatingDotsProgressBarAuto = Utils.findRequiredViewAsType(source, R.id.item_v2v_dilatingDotsProgressBar_auto, "field 'dilatingDotsProgressBarAuto'", DilatingDotsProgressBar.class);
  }

  /**
   * The stored target is cleared before its fields, so this binding no longer references the
   * holder. A repeated call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    V2VOneDeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentOutgoing = null;
    target.lytOutgoingMessage = null;
    target.imageViewOutgoingFlag = null;
    target.textViewOutgoingMessage = null;
    target.dilatingDotsProgressBarOutgoing = null;
    target.contentIncoming = null;
    target.lytIncommingMessage = null;
    target.imageViewIncomingFlag = null;
    target.textViewIncomingMessage = null;
    target.dilatingDotsProgressBarIncoming = null;
    target.contentAuto = null;
    target.dilatingDotsProgressBarAuto = null;
  }
}
