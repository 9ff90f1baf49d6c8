/*
 * A Location used as an event's sink; it inherits all fields and behavior unchanged.
 */
package com.renriza.fvdlgenerator.model;

public class SinkLocation extends Location {

}
