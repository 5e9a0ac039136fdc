/*
 * Holds a verse string together with its author string, both set by the constructor.
 */
package com.gartabex.android.topman.bean;

public class TwoBean {

    public String verse;
    public String author;

    public TwoBean(String verse, String author) {
        this.verse = verse;
        this.author = author;
    }
}
