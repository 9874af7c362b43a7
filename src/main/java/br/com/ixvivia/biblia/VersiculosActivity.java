/*
 * Shows the verses of one page or chapter from the Bible database and lets the user select verses,
 * then share them, copy them or save them as a colored favorite. onCreate decides what to load
 * from the intent extras: a page first, then a book and chapter, otherwise a random page. It fills
 * verseTexts from the cursor, stores the shown page under "onde_parei", and wires up the list and
 * buttons. The selection is held in the static selectedVerses list of row positions, and
 * refreshSelection redraws the rows and toggles the options bar. Previous and next start a new
 * instance of this activity for the adjacent page and finish the current one.
 */
package br.com.ixvivia.biblia;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.bible.Defaults;
import app.bible.adapter.ColorPickerAdapter;
import app.bible.adapter.VerseAdapter;
import app.bible.base.BibleBaseActivity;
import app.bible.data.BibleDatabase;
import app.bible.data.SettingsStore;
import app.bible.favorites.FavoriteDatabase;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.util.ArrayList;
import java.util.Collections;

public class VersiculosActivity extends BibleBaseActivity
{
	/**
	 * Positions of selected rows in versesList, kept in ascending order by the click handler so
	 * shared and copied text follows reading order. Because it is static it outlives each
	 * instance, which is why onCreate clears it.
	 */
	public static ArrayList<Integer> selectedVerses = new ArrayList<Integer>();
	public Cursor cursor;
	/**
	 * These start from the intent extras and are then overwritten by each cursor row, so after
	 * loading they describe the page actually shown.
	 */
	public int bookId, chapter, page;
	public LinearLayout optionsMenu;
	public ListView versesList;
	public ImageButton previousButton, shareButton, copyButton, favoriteButton, nextButton;
	public Button bookButton, chapterButton, clearButton;
	public Boolean searchMode = false;
	public String bookTitle = "";
	public TextView copyrightText;
	/**
	 * One entry per verse, formatted as the verse number, a period and a space, then the text. Its
	 * indexes match list positions and the values in selectedVerses.
	 */
	public ArrayList<String> verseTexts = new ArrayList<String>();
	/**
	 * List position scrolled to on open; it is 0 when the intent has no "versiculo" extra.
	 */
	public int verseIndex = 0;
	public VerseAdapter versesAdapter;
	public BibleDatabase bibleDatabase;
	/**
	 * Captured the first time onPrepareOptionsMenu runs, so setMode can refresh the mode items
	 * later.
	 */
	public Menu menu;

	@Override
	public void resetFontSize()
	{
		// Removing the key instead of writing a size lets the settings fall back to their default,
		// and the adapter then reloads settings to redraw its rows.
		readingSettings.prefs.preferences.edit().remove("font_size").apply();
		versesAdapter.refreshSettings();
	}
	@Override
	public void setMode(String mode)
	{
		super.setMode(mode);
		applyBackground();
		// Re-runs the menu preparation on the stored menu so the night and normal mode items swap
		// visibility right away.
		onPrepareOptionsMenu(this.menu);
		versesAdapter.refreshSettings();
	}

	public void refreshSelection()
	{
		versesAdapter.notifyDataSetChanged();
		// The options bar is visible only while at least one verse is selected.
		optionsMenu.setVisibility(selectedVerses.size() > 0 ? View.VISIBLE : View.GONE);
	}

	public final void applyBackground()
	{
		View background = findViewById(R.id.view_versiculos);
		// Night mode uses a fixed color value, while the light background comes from a color
		// resource.
		if (this.readingSettings.isNightMode())
		{
			background.setBackgroundColor(0xFF444444);
		}
		else
		{
			background.setBackgroundResource(R.color.fundo_claro);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Outside search mode, back acts like the chapter button and only finishes this activity.
		// In search mode the default back handling runs.
		if (searchMode) super.onBackPressed();
		else chapterButton.performClick();
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_versiculos);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.readingSettings = new SettingsStore(this);
		this.bookId = this.intentArgs.getBookId();
		this.chapter = this.intentArgs.getChapter();
		bookTitle = this.intentArgs.getBookTitle();
		// Missing extras default to 0 for page and verse and to false for search mode.
		this.page = this.intentArgs.intent.hasExtra("pagina") ? this.intentArgs.extras.getInt("pagina") : 0;
		this.verseIndex = this.intentArgs.intent.hasExtra("versiculo") ? this.intentArgs.extras.getInt("versiculo") : 0;
		this.searchMode =  this.intentArgs.intent.hasExtra("busca") ? this.intentArgs.extras.getBoolean("busca") : false;
		// The static selection may still hold positions from an earlier instance, and those would
		// point at the wrong rows on this page.
		selectedVerses.clear();
		this.bibleDatabase = new BibleDatabase(this);
		try
		{
			// A positive page takes precedence over book and chapter, and the chapter lookup needs
			// both book and chapter above zero.
			if (page > 0) cursor = bibleDatabase.getVersesByPage(page);
			else if (bookId > 0 && chapter > 0) cursor = bibleDatabase.getVersesByChapter(bookId, chapter);
			else
			{
				// No page or chapter given: open a random page
				try
				{
					bibleDatabase.database = bibleDatabase.getWritableDatabase();
					String sql = "SELECT v.*, l.titulo FROM versiculo AS v";
					sql += " INNER JOIN livro AS l ON l._id = v.id_livro";
					// The subquery picks one random page number. The outer query returns every
					// verse on that page in verse-number order, together with its book title.
					sql += " WHERE v.pagina = (SELECT DISTINCT(v2.pagina) FROM versiculo v2 ORDER BY RANDOM() LIMIT 1)";
					sql += " ORDER BY v.numero ASC";
					cursor = bibleDatabase.database.rawQuery(sql, null);
				}
				catch (SQLException sqle)
				{
					throw sqle;
				}
			}
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					// Each row overwrites page, book, chapter and title, so after the loop they
					// hold the last verse's values. For example, a chapter opened without a page
					// gets its real page number here, and the previous and next buttons rely on
					// it.
					this.page = cursor.getInt(cursor.getColumnIndex("pagina"));
					this.bookId = cursor.getInt(cursor.getColumnIndex("id_livro"));
					this.chapter = cursor.getInt(cursor.getColumnIndex("capitulo"));
					bookTitle = cursor.getString(cursor.getColumnIndex("titulo"));
					verseTexts.add(cursor.getString(cursor.getColumnIndex("numero")) + ". " + cursor.getString(cursor.getColumnIndex("texto")));
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			// Saves the displayed page, which for a random load is the page the query picked.
			this.readingSettings.prefs.preferences.edit().putInt("onde_parei", page).apply();
		}
		catch (SQLException sqle)
		{
			throw sqle;
		}
		applyBackground();
		this.versesAdapter = new VerseAdapter(this, verseTexts, this.readingSettings);
		// Book and chapter must be set on the adapter before loadHighlights is called.
		this.versesAdapter.bookId = bookId;
		this.versesAdapter.chapter = chapter;
		this.versesAdapter.loadHighlights();
		this.versesList = (ListView) findViewById(R.id.versiculos);
		this.versesList.setAdapter(versesAdapter);
		this.versesList.setSelection(verseIndex);
		int offSet = Defaults.ZERO;
		View footer = this.getLayoutInflater().inflate(R.layout.text_direitos, this.versesList, false);
		this.copyrightText = (TextView) footer.findViewById(R.id.direitos);
		this.copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
		Spanned content = Html.fromHtml(this.getString(R.string.direitos));
		this.copyrightText.setText(content);
		// Passing false as selectable keeps the footer from behaving like a selectable verse row.
		this.versesList.addFooterView(footer, null, false);
		this.versesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int index, long id)
			{
				// Tapping a row toggles it: an unselected position is added and the list is
				// re-sorted, while a selected one is removed. indexOf returns an int, so remove
				// works by position rather than by value. For example, with [2, 5], tapping row 5
				// finds position 1 and leaves [2].
				if (!selectedVerses.contains(index))
				{
					selectedVerses.add(index);
					Collections.sort(selectedVerses);
				}
				else selectedVerses.remove(selectedVerses.indexOf(index));
				refreshSelection();
			}
		});
		optionsMenu = (LinearLayout) findViewById(R.id.menu_opcoes);
		LinearLayout topMenu = (LinearLayout) findViewById(R.id.menu_topo_versiculos);
		bookButton = (Button) findViewById(R.id.btn_livro);
		chapterButton = (Button) findViewById(R.id.btn_capitulos);
		nextButton = (ImageButton) findViewById(R.id.btn_avancar);
		previousButton = (ImageButton) findViewById(R.id.btn_voltar);
		shareButton = (ImageButton) findViewById(R.id.opcao_compartilhar);
		copyButton = (ImageButton) findViewById(R.id.opcao_copiar);
		favoriteButton = (ImageButton) findViewById(R.id.opcao_favoritar);
		clearButton = (Button) findViewById(R.id.opcao_limpar);
		bookButton.setText(bookTitle);
		chapterButton.setText(String.valueOf(chapter));
		bookButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Sets a back-stack marker naming the books activity before finishing, whereas the
				// chapter button only finishes.
				readingSettings.setBackStack(LivrosActivity.class.getSimpleName());
				finish();
			}
		});
		chapterButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
			}
		});
		// Previous is enabled only from page 2 upward. The new instance gets page - 1 under
		// "pagina", and that takes precedence over the book and chapter extras sent with it.
		if (page > 1)
		{
			previousButton.setEnabled(true);
			previousButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(getApplicationContext(), VersiculosActivity.class);
					Bundle extra = new Bundle();
					extra.putInt("id_livro", bookId);
					extra.putString("titulo", bookTitle);
					extra.putInt("capitulo", chapter);
					extra.putInt("pagina", page - 1);
					intent.putExtras(extra);
					startActivity(intent);
					finish();
				}
			});
		}
		else previousButton.setEnabled(false);
		// Next is enabled only below page 1189, and it passes page + 1 in the same way.
		if (page < 1189)
		{
			nextButton.setEnabled(true);
			nextButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(getApplicationContext(), VersiculosActivity.class);
					Bundle extra = new Bundle();
					extra.putInt("id_livro", bookId);
					extra.putString("titulo", bookTitle);
					extra.putInt("capitulo", chapter);
					extra.putInt("pagina", page + 1);
					intent.putExtras(extra);
					startActivity(intent);
					finish();
				}
			});
		}
		else nextButton.setEnabled(false);
		shareButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String selectedTexts = "";
				// The loop follows the sorted selection, so verses are joined top to bottom, one
				// per line, before the title, chapter and tag are appended. For example, positions
				// [0, 2] give the first and third rows.
				for (Integer index : selectedVerses)
				{
					selectedTexts += verseTexts.get((index)) + "\n";
				}
				selectedTexts = selectedTexts + "(" + bookTitle + ", " + chapter + ")" + " - BLIVRE";
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, selectedTexts);
				startActivity(Intent.createChooser(i, getString(R.string.compartilhar)));
			}
		});
		copyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String selectedTexts = "";
				for (Integer index : selectedVerses)
				{
					selectedTexts += verseTexts.get((index)) + "\n";
				}
				// Builds the same text as sharing but without the trailing tag, and puts it on the
				// clipboard as plain text.
				selectedTexts = selectedTexts + "(" + bookTitle + ", " + chapter + ")";
				ClipboardManager clipBoard = (ClipboardManager) VersiculosActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData ClipText = ClipData.newPlainText("versiculos", selectedTexts);
				clipBoard.setPrimaryClip(ClipText);
				Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.texto_copiado), Toast.LENGTH_SHORT);
				toast.show();
			}
		});
		favoriteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Dialog dialog = new Dialog(VersiculosActivity.this);
				dialog.setContentView(R.layout.dialog_favorito);
				dialog.setTitle(getString(R.string.favoritos));
				final ColorPickerAdapter colorAdapter = new ColorPickerAdapter(VersiculosActivity.this);
				GridView gridview = (GridView) dialog.findViewById(R.id.grid_favorito_cores);
				Button saveFavorite = (Button) dialog.findViewById(R.id.salvar_favorito);
				gridview.setAdapter(colorAdapter);
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> adapter, View view, int index, long id)
					{
						// Tapping a color only records its grid position; nothing is written until
						// the save button is pressed.
						colorAdapter.selectedIndex = index;
						colorAdapter.notifyDataSetChanged();
					}
				});
				saveFavorite.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						long date = System.currentTimeMillis();
						int color = colorAdapter.selectedIndex;
						int chapterId = chapter;
						int bookNumber = bookId;
						// The selection is stored in the list's toString form; for example,
						// positions 1 and 4 become "[1, 4]".
						String selectedTexts = selectedVerses.toString();
						FavoriteDatabase favoriteDatabase = new FavoriteDatabase(VersiculosActivity.this);
						String sql = "INSERT INTO favorito (";
						sql += "id_livro, ";
						sql += "capitulo, ";
						sql += "versiculos, ";
						sql += "titulo, ";
						sql += "cor, ";
						sql += "data";
						sql += ") VALUES (";
						sql += "'" + bookNumber + "',";
						sql += "'" + chapterId + "',";
						sql += "'" + selectedTexts + "',";
						// the title column is stored as the text "null"
						sql += "'" + null + "',";
						sql += "'" + color + "',";
						sql += "'" + date + "'";
						sql += ");";
						favoriteDatabase.execSql(sql);
						favoriteDatabase.close();
						// Reloads highlights so the new favorite appears, then clears the
						// selection, which also hides the options bar.
						versesAdapter.loadHighlights();
						selectedVerses.clear();
						refreshSelection();
						dialog.dismiss();
					}
				});
				dialog.show();
			}

		});
		clearButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				selectedVerses.clear();
				refreshSelection();
			}
		});
		loadAdContainer();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_versiculos, menu);
		return true;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Closed once creation completes, because onCreate has already copied the verse rows into
		// verseTexts.
		bibleDatabase.close();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		menu.findItem(R.id.menu_modo_noturo).setVisible(!this.readingSettings.isNightMode());
		menu.findItem(R.id.menu_modo_normal).setVisible(this.readingSettings.isNightMode());
		// Only the first menu passed in is kept.
		if (this.menu == null) this.menu = menu;
		return true;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Increments a static counter on LivrosActivity each time this screen resumes.
		LivrosActivity.viewCount++;
	}
	@Override
	public void increaseFont()
	{
		super.increaseFont();
		// After the base class changes the size, the adapter reloads settings so the rows redraw
		// at the new size.
		this.versesAdapter.refreshSettings();
	}

	@Override
	public void decreaseFont()
	{
		super.decreaseFont();
		this.versesAdapter.refreshSettings();
	}
}
