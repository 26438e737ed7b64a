/*
 * Gives every view a ConstraintLayout Group references the same click listener, finding each view
 * from the root view.
 */
package com.sellevex.translateconnect.app.extensions

import android.view.View

import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: View.OnClickListener){
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}
