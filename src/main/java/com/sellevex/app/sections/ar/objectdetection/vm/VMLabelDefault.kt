package com.sellevex.app.sections.ar.objectdetection.vm

import androidx.databinding.ObservableField

import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus

/**
 * The label an object shows before anything is found for it: it only carries the scanning,
 * nothing-found and failure states.
 */
class VMLabelDefault : VMLabel(
    "",
    "",
    ObservableField(),
    null,
    null,
    {},
    { _, _ -> },
    {},
    AnchorStatus.Loading.Scanning
)
