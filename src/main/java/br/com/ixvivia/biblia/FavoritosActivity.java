/*
 * Favorites screen that loads saved favorites, ordered by the data column descending, into a list.
 * Tapping an entry opens VersiculosActivity at its book, chapter and first verse, and a tagged
 * view can delete an entry after a yes/no dialog. favoritos is cleared and refilled in place, and
 * the adapter is notified instead of being rebuilt. On resume the screen finishes if the
 * back_stack marker names another screen; otherwise it reloads the list.
 */
package br.com.ixvivia.biblia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.bible.base.BibleBaseActivity;
import app.bible.favorites.Favorite;
import app.bible.favorites.FavoriteDatabase;
import app.bible.adapter.FavoritesAdapter;

import java.util.ArrayList;

public class FavoritosActivity extends BibleBaseActivity
{
	public ListView favoritosList;
	public FavoriteDatabase favoritosDatabase;
	public FavoritesAdapter adapter;
	public TextView emptyView;
	public ArrayList<Favorite> favoritos;

	public FavoritosActivity()
	{
		favoritos = new ArrayList<Favorite>();
	}

	/**
	 * Each call opens a new database helper, replaces the list contents with the query result, and
	 * closes the helper.
	 */
	public void loadFavoritos()
	{
		favoritos.clear();

		favoritosDatabase = new FavoriteDatabase(FavoritosActivity.this);

		favoritosDatabase.orderBy = "data DESC";

		favoritos.addAll(favoritosDatabase.loadFavorites());

		favoritosDatabase.close();
	}

	public void deleteFavorito(View view)
	{
		// A view without a tag is ignored; otherwise the tag must be an Integer index into
		// favoritos.
		if (view.getTag() == null)
			return;

		// The view's tag holds the favorite's position in the list.
		final int position = ((Integer) view.getTag());

		final Favorite favorite = favoritos.get(position);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(getString(R.string.favoritos_confirmar_exclusao)
				.replace("$favorito", favorite.getReferenceLabel()));

		builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				favoritosDatabase = new FavoriteDatabase(getApplicationContext());

				// The row is deleted by _id. Removing the same index from the in-memory list then
				// keeps the screen in step without a reload.
				favoritosDatabase.execSql("DELETE FROM favorito WHERE _id = " + favorite.favoriteId);

				favoritosDatabase.close();

				favoritos.remove(position);

				adapter.notifyDataSetChanged();
			}
		});

		builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});

		builder.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_favoritos);

		favoritosList = (ListView) findViewById(R.id.favoritos_lista);

		emptyView = (TextView) findViewById(R.id.favoritos_vazio);

		loadFavoritos();

		adapter = new FavoritesAdapter(FavoritosActivity.this, favoritos);

		favoritosList.setEmptyView(emptyView);

		favoritosList.setAdapter(adapter);

		favoritosList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parentView, View selectedItemView, int position, long id)
			{
				Intent intent = new Intent(getApplicationContext(), VersiculosActivity.class);
				Bundle bundle = new Bundle();

				bundle.putInt("id_livro", favoritos.get(position).bookId);
				bundle.putInt("capitulo", favoritos.get(position).chapter);
				bundle.putString("titulo", favoritos.get(position).bookName);

				String[] verseIds = favoritos.get(position).getVerseNumbers();

				// The target verse is the favorite's first verse number, or 0 when it has none; a
				// non-numeric entry makes parseInt throw.
				bundle.putInt("versiculo",
						Integer.parseInt((verseIds.length > 0) ? verseIds[0] : "0"));

				intent.putExtras(bundle);

				startActivity(intent);

			}
		});

		readingSettings.setBackStack(this.getClass().getSimpleName());
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// This reload refreshes the list with changes made on other screens while this one was
		// paused.
		if (!readingSettings.prefs.preferences.getString("back_stack", "").equals(this.getClass().getSimpleName()))
			finish();
		else
		{
			loadFavoritos();
			adapter.notifyDataSetChanged();
		}

	}
}
