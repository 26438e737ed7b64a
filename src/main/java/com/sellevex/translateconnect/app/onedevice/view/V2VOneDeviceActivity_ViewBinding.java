/*
 * Binds the activity's voiceToVoiceMainLayout field for ButterKnife, searching the decor view by
 * default. The lookup is required, so a layout without that id fails at bind time, inside
 * onCreate. unbind clears the field and can be called only once.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevex.translateconnect.R;

public class V2VOneDeviceActivity_ViewBinding implements Unbinder {
  private V2VOneDeviceActivity target;

  public V2VOneDeviceActivity_ViewBinding(V2VOneDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public V2VOneDeviceActivity_ViewBinding(V2VOneDeviceActivity target, View source) {
    this.target = target;

    target.voiceToVoiceMainLayout = Utils.findRequiredViewAsType(source, R.id.voice_to_voice_main_layout, "field 'voiceToVoiceMainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    V2VOneDeviceActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceToVoiceMainLayout = null;
  }
}
