/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.sellevex.converters.cloud.api.dto.task;

public abstract class Request {
}
