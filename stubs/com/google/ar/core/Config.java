// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

public class Config {
    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }

    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }

    private DepthMode depthMode = DepthMode.DISABLED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private InstantPlacementMode instantPlacementMode = InstantPlacementMode.DISABLED;

    public Config(Session session) {
    }

    public DepthMode getDepthMode() {
        return depthMode;
    }

    public Config setDepthMode(DepthMode depthMode) {
        this.depthMode = depthMode;
        return this;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public Config setPlaneFindingMode(PlaneFindingMode planeFindingMode) {
        this.planeFindingMode = planeFindingMode;
        return this;
    }

    public InstantPlacementMode getInstantPlacementMode() {
        return instantPlacementMode;
    }

    public Config setInstantPlacementMode(InstantPlacementMode instantPlacementMode) {
        this.instantPlacementMode = instantPlacementMode;
        return this;
    }
}
