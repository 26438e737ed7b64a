// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
    public UnavailableArcoreNotInstalledException() {
        super();
    }
}
