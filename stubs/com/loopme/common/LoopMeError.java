// Stand-in for the LoopMe SDK's com.loopme.common.LoopMeError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.loopme.common;

public class LoopMeError {
    private final String message;

    public LoopMeError(String message) {
        this.message = message;
    }
}
