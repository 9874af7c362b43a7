/*
 * Search form screen that loads every book title, in the table's ordem order, into a spinner and
 * lets a radio group pick the search scope. On a button press it starts BuscaResultadoActivity
 * with the trimmed query and a scope code. The spinner is enabled only while the per-book radio
 * option is checked.
 */
package br.com.ixvivia.biblia;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.bible.base.BibleBaseActivity;
import app.bible.favorites.BookDatabase;

import java.util.ArrayList;

public class BuscaActivity extends BibleBaseActivity
{
	public BookDatabase database;
	public ArrayList<String> titles;
	public Button searchButton;
	public EditText searchQuery;
	public Spinner bookSpinner;
	public RadioGroup searchRadio;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_busca);

		setTitle(R.string.search_hint);

		searchQuery = (EditText) findViewById(R.id.search_query);

		searchRadio = (RadioGroup) findViewById(R.id.search_radio);

		searchButton = (Button) findViewById(R.id.search_button);

		bookSpinner = (Spinner) findViewById(R.id.search_livros);

		bookSpinner.setEnabled(false);

		database = new BookDatabase(BuscaActivity.this);

		try
		{
			// The opened handle is stored in database.database before querying, and each title is
			// appended to database.bookNames, which titles then refers to.
			Cursor cursor = (database.database = database.getWritableDatabase())
					.rawQuery("SELECT titulo FROM livro l ORDER BY ordem ASC", null);

			if (cursor != null && cursor.moveToFirst())
				do
					database.bookNames.add(cursor.getString(cursor.getColumnIndex("titulo")));
				while (cursor.moveToNext());
			cursor.close();

		} catch (SQLException e)
		{
			throw e;
		}

		// Shares the same list object as database.bookNames.
		titles = database.bookNames;

		database.close();

		ArrayAdapter<String> bookAdapter = new ArrayAdapter<String>(this.getApplicationContext(),
				R.layout.text_busca_spinner, titles);

		bookSpinner.setAdapter(bookAdapter);

		searchRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				bookSpinner.setEnabled(checkedId == R.id.search_radio_book);
			}
		});

		searchButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				String query = searchQuery.getText().toString().trim();
				int queryArea = searchRadio.getCheckedRadioButtonId();

				// For the per-book option the scope becomes the 1-based spinner position, so the
				// third title gives 3. Otherwise it stays the checked button's view id, which is
				// -1 when nothing is checked.
				if (queryArea == R.id.search_radio_book)
					queryArea = bookSpinner.getSelectedItemPosition() + 1;
				else
					queryArea = searchRadio.getCheckedRadioButtonId();

				// Input that is empty or only whitespace is blank after trim, so it shows a toast
				// instead of starting a search.
				if (!query.equals(""))
				{
					Intent searchIntent = new Intent(getApplicationContext(), BuscaResultadoActivity.class);

					Bundle searchBundle = new Bundle();

					searchBundle.putString("query", query);

					searchBundle.putInt("query_area", queryArea);

					searchIntent.putExtras(searchBundle);

					startActivity(searchIntent);

				} else
					Toast.makeText(BuscaActivity.this, getString(R.string.search_empty), Toast.LENGTH_LONG).show();
			}
		});
	}
}
