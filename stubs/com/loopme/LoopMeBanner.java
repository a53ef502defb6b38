// Stand-in for the LoopMe SDK's com.loopme.LoopMeBanner, not the SDK: a plain replacement that lets PrineRel's code run.
package com.loopme;

public class LoopMeBanner {
}
