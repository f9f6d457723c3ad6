package com.bririzo.helper.app;

final class UiHelper {
    /**
     * Puts the settings back to the defaults that SysData declares.
     */
    static void reset() {
        SysData.setThemeMode(0);
        SysData.setTestMode(0);
        SysData.setSoundAutoMode(1);
        SysData.setAppendMode(1);
        SysData.setFontSize(0);
        SysData.setPageStyle(0);
    }
}
