/*
 * Serializable wrapper holding one FeedbackContentBean in its public help field.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class FeedbackContentResponse implements Serializable {

    public FeedbackContentBean help;

}
