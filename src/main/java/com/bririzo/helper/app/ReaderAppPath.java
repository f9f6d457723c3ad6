/*
 * Keeps a reference to the SysData application, fixed when constructed.
 */
package com.bririzo.helper.app;

final class ReaderAppPath {
    final SysData app;

    ReaderAppPath(SysData app) {
        this.app = app;
    }
}
