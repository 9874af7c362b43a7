/*
 * Search results screen that reads the query and scope from the launching intent, runs
 * bibleDatabase.searchVerses, and builds one HTML string per matching verse. It fills texts, pages
 * and verses row by row, so each index refers to the same verse in all three. A bold
 * book-and-chapter header is prefixed only when it differs from the previous row's. The strings
 * feed a VerseAdapter, an empty list shows the not-found message, and a VerseClickListener is
 * attached only when there are results.
 */
package br.com.ixvivia.biblia;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.bible.VerseClickListener;
import app.bible.base.BibleBaseActivity;
import app.bible.adapter.VerseAdapter;
import app.bible.data.BibleDatabase;

import java.util.ArrayList;

public class BuscaResultadoActivity extends BibleBaseActivity
{
	public Cursor cursor;
	public ImageButton searchButton;
	public ListView resultList;
	public VerseAdapter adapter;
	public ArrayList<Integer> pages;
	public ArrayList<Integer> verses;
	public ArrayList<String> texts;
	public BibleDatabase bibleDatabase;
	public TextView queryText;
	public TextView emptyText;
	/**
	 * Header of the previous row. It starts empty and every real header contains ", ", so the
	 * first row always gets one.
	 */
	public String lastHeader;

	public BuscaResultadoActivity()
	{
		pages = new ArrayList<Integer>();
		texts = new ArrayList<String>();
		verses = new ArrayList<Integer>();
		lastHeader = "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_busca_resultado);

		readingSettings.applyTheme();

		searchButton = (ImageButton) findViewById(R.id.btn_search);

		emptyText = (TextView) findViewById(R.id.busca_vazia);

		searchButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		String query;

		if (intentArgs.intent.hasExtra("query"))
			query = intentArgs.extras.getString("query");
		else
			query = "";

		// Without a scope extra the search uses search_radio_all.
		int queryArea = intentArgs.intent.hasExtra("query_area") ? intentArgs.extras.getInt("query_area")
				: R.id.search_radio_all;

		queryText = (TextView) findViewById(R.id.txt_query);

		if (queryText != null)
			queryText.setText(query);

		pages.clear();
		texts.clear();
		verses.clear();

		bibleDatabase = new BibleDatabase(BuscaResultadoActivity.this);

		String texto = "";

		try
		{
			cursor = bibleDatabase.searchVerses(query, queryArea);

			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					String header = cursor.getString(cursor.getColumnIndex("titulo")) + ", "
							+ cursor.getString(cursor.getColumnIndex("capitulo")) + "<br>";

					// For rows from chapters 3, 3 and 4 of one book, only the first and third rows
					// start with a header.
					if (!header.equals(lastHeader))
					{
						lastHeader = header;

						texto = "<b>" + header + "</b>";

					} else
						texto = "";

					texto += cursor.getString(cursor.getColumnIndex("numero")) + ". "
							+ cursor.getString(cursor.getColumnIndex("texto"));

					// All three lists are appended once per row, which keeps their indices aligned
					// for the adapter and the click listener.
					pages.add(cursor.getInt(cursor.getColumnIndex("pagina")));

					// Highlight the query in its original, capitalized, lower and upper case forms
					texto = texto.replace(query, "<b>" + query + "</b>");

					// These case variants need a non-empty query, since charAt(0) throws on an
					// empty string.
					query = Character.toUpperCase(query.charAt(0)) + query.substring(1);

					texto = texto.replace(query, "<b>" + query + "</b>");

					query = Character.toLowerCase(query.charAt(0)) + query.substring(1);

					texto = texto.replace(query, "<b>" + query + "</b>");

					query = query.toUpperCase();

					texto = texto.replace(query, "<b>" + query + "</b>");

					// query is reassigned in place, so after any row it stays lower-cased for the
					// next row and for the not-found text. With no results the loop never runs and
					// the message shows the query as typed.
					query = query.toLowerCase();

					texto = texto.replace(query, "<b>" + query + "</b>");

					texts.add(texto);

					verses.add(cursor.getInt(cursor.getColumnIndex("numero")));

				} while (cursor.moveToNext());
			}
			cursor.close();

			bibleDatabase.close();
		} catch (Exception e)
		{
			bibleDatabase.close();
			// The database is also closed on failure before the exception is rethrown.
			throw e;
		}

		String vazia = getString(R.string.search_notfound);

		vazia = vazia.replace("$query", "<b>" + query + "</b>");

		emptyText.setText(Html.fromHtml(vazia));

		adapter = new VerseAdapter(BuscaResultadoActivity.this, texts, readingSettings);

		resultList = (ListView) findViewById(R.id.versiculos_busca);

		if (resultList != null)
		{
			resultList.setAdapter(adapter);
			resultList.setEmptyView(emptyText);
		}

		if (verses.size() > 0)
			resultList.setOnItemClickListener(new VerseClickListener(this));
	}
}
