/*
 * Keeps a reference to the SysData application, fixed when constructed.
 */
package com.bririzo.helper.app;

final class UnionAppPath {
    final SysData app;

    UnionAppPath(SysData app) {
        this.app = app;
    }
}
