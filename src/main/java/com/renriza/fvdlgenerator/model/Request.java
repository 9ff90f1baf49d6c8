package com.renriza.fvdlgenerator.model;

/**
 * The request during which an event was seen. SecurityEvent and SourceEvent only hold it.
 */
public class Request {
}
