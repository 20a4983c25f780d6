package cn.com.daltator.cardocr.lib.bean;

import java.io.Serializable;

/**
 * The base of the OCR scans' results.
 */
public class BaseBean implements Serializable {
}
