package io.agora.openvcall.model;

/**
 * Package name：io.agora.openvcall.model
 */
public class EventCloseVCall {
}
