/*
 * Carries the flag for a tap on the scan screen's button; ConfigBean is Serializable, so it can
 * travel in an Intent extra.
 */
package bluemoon.com.lib_x5.bean;

import java.io.Serializable;

/**
 * What the scan screen hands back besides a code.
 */
public class ScanParam {

    /**
     * The scan screen's button was pressed instead of a code being scanned.
     */
    public static class ConfigBean implements Serializable {
        public boolean isBtnClick;

        public ConfigBean(boolean isBtnClick) {
            this.isBtnClick = isBtnClick;
        }
    }
}
