/*
 * Pairs a name with a second text string; ThirdFragment builds these as list rows.
 */
package com.gartabex.android.topman.bean;

public class ThirdBean {

    public String name;
    public String jie;

    public ThirdBean(String name, String jie) {
        this.name = name;
        this.jie = jie;
    }
}
