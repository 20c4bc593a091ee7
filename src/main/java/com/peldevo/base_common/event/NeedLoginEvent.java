/*
 * Event that carries no data and implements the BaseEvent marker type.
 */
package com.peldevo.base_common.event;

public class NeedLoginEvent implements BaseEvent{

}
