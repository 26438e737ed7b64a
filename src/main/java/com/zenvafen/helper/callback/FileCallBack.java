/*
 * Receives either the written file or the error that stopped it.
 */
package com.zenvafen.helper.callback;

import java.io.File;

/**
 * Result of an operation that writes a file.
 */
public interface FileCallBack {
    void onSuccess(File file);

    void onError(Throwable e);
}
