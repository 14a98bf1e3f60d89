/*
 * Declares an empty public class with no fields or methods.
 */
package com.gartevel.ithandbook.theory27_fragments;

public class theory27_fr16 {
}
