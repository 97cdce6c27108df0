/*
 * Declares a public class with no fields or methods.
 */
package org.belnolix.grzegorzaeSTG2Full;

public class Pomocnicza {
}
