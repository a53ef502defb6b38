// Stand-in for the Fyber SDK's com.fyber.requesters.RequestError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

public class RequestError {
}
