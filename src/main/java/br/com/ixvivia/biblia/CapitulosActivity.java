/*
 * Chapter picker for one book. It takes the book id, title and current chapter from the intent,
 * loads that book's distinct chapter numbers in ascending order into a grid, and scrolls to the
 * current chapter. Tapping a chapter opens VersiculosActivity. The screen stores its class name as
 * the back_stack marker, and on resume it finishes itself once that marker names another screen.
 */
package br.com.ixvivia.biblia;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.bible.base.BibleBaseActivity;
import app.bible.data.BibleDatabase;

import java.util.ArrayList;

public class CapitulosActivity extends BibleBaseActivity
{
	public Cursor cursor;
	public GridView chapterGrid;
	public ArrayAdapter<String> adapter;
	public ArrayList<String> chapters;
	public Integer bookId;
	public String bookTitle;
	public Integer chapterNumber;

	public CapitulosActivity()
	{
		bookTitle = "";
		chapterNumber = 0;
		chapters = new ArrayList<String>();
	}

	@Override
	public void onBackPressed()
	{
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_capitulos);

		bibleDatabase = new BibleDatabase(this);

		bookId = intentArgs.getBookId();

		bookTitle = intentArgs.getBookTitle();

		chapterNumber = intentArgs.getChapter();

		setTitle(bookTitle);

		try
		{
			// bookId is concatenated into the SQL as a quoted literal rather than passed as a
			// bound argument.
			cursor = (bibleDatabase.database = bibleDatabase.getWritableDatabase())
					.rawQuery("SELECT DISTINCT(capitulo) AS capitulo FROM versiculo WHERE id_livro = '" + bookId
							+ "' ORDER BY capitulo ASC", null);

			if (cursor != null && cursor.moveToFirst())
				do
					chapters.add(cursor.getString(cursor.getColumnIndex("capitulo")));
				while (cursor.moveToNext());
			cursor.close();

		} catch (SQLException e)
		{
			throw e;
		}

		bibleDatabase.close();

		chapterGrid = (GridView) findViewById(R.id.grid_capitulos);

		adapter = new ArrayAdapter<String>(CapitulosActivity.this, R.layout.text_capitulos, chapters);

		chapterGrid.setAdapter(adapter);

		// Chapters are 1-based and grid positions 0-based, so chapter 5 selects position 4.
		chapterGrid.setSelection(chapterNumber - 1);

		chapterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parentView, View selectedView, int position, long id)
			{
				Intent intent = new Intent(getApplicationContext(), VersiculosActivity.class);

				Bundle bundle = new Bundle();

				bundle.putInt("id_livro", bookId);

				bundle.putString("titulo", bookTitle);

				// The chapter comes from the grid position, not from the listed value, so the
				// third cell opens chapter 3.
				bundle.putInt("capitulo", position + 1);

				intent.putExtras(bundle);

				startActivity(intent);
			}
		});

		readingSettings.setBackStack(getClass().getSimpleName());

		loadAdContainer();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_internas, menu);

		return true;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// A different stored marker means another screen has since recorded itself, so this one
		// closes instead of resuming.
		if (!readingSettings.prefs.preferences.getString("back_stack", "").equals(this.getClass().getSimpleName()))
			finish();
	}
}
