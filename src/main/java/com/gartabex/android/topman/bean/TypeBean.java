/*
 * Holds seven public string fields that stay null until assigned; being Serializable, it can be
 * put into a Bundle or Intent extra.
 */
package com.gartabex.android.topman.bean;

import java.io.Serializable;

public class TypeBean implements Serializable {

    public String mingcheng;
    public String zuozhe;
    public String jianjie;
    public String feilei;
    public String beijing;
    public String shici;
    public String yiwen;
}
