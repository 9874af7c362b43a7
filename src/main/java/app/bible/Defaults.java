package app.bible;

/** Класс с нулевой константой. */
public final class Defaults {
	/** Нулевое значение. */
	public static final int ZERO = 0;
}
