/*
 * Declares an empty package-private class with no fields or methods.
 */
package id.nf21.rbn1.activities;

class EmptyPlaceholder {
}
