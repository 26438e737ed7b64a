/*
 * Declares an empty class in the views package, with no fields or methods.
 */
package com.zenvafen.translateconnect.app.views;

public class AdviceFragment {
}
