// Stand-in for LitePal: the app only extends this base class and makes no LitePal call.
package org.litepal.crud;

public class LitePalSupport {
}
