/*
 * Holds a pay report's source page and pay type, both empty by default.
 */
package com.belbera.customizechanger.bean;

public class PayReportInfo {
    //跳转方
    public String withPage = "";
    //支付方式
    public String payType = "";

    public PayReportInfo() {
    }
}
