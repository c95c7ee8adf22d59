/*
 * Runs a keypad calculator whose expression exists only as the display text. Each click builds a
 * new text in eingabe from the display plus the pressed key and writes it back. Equals, root,
 * square and cube then evaluate the display with getErgebnis. The evaluator splits the text into
 * alternating operand and operator slots, folds multiplication and division first, then adds and
 * subtracts left to right. Subtraction is the sign U+2212, while the ASCII hyphen marks a negative
 * number, so the two never mix. The last result other than "Error" is kept for the Ans key.
 */
package de.calvobex.geometry;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class RechnerActivity extends ActionBarActivity implements View.OnClickListener {
	
	private EditText etAnzeige;
	private Button bClear, bDelete, bWurzel, bQuadrat, bKubik, bPlus, bMinus, bMal, bGeteilt,
		bSeven, bEight, bNine, bFour, bFive, bSix, bOne, bTwo, bThree, 
		bZero, bNegation, bKomma, bGleich, bPi, bAns;
	
	/**
	 * Text written to the display at the end of every click; a key that appends nothing leaves the
	 * value from the previous click.
	 */
	private String eingabe = "";
	private String result = "";
	/**
	 * Last result other than "Error". The Ans key appends it as text, so it may hold a form like
	 * "1.0E10", which the evaluator reads as one operand.
	 */
	private String ans = "";
	
	private Vibrator vib;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rechner);
		
		vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		etAnzeige = (EditText) findViewById(R.id.editText1);
		bClear = (Button) findViewById(R.id.button6);
		bClear.setOnClickListener(this);
		bDelete = (Button) findViewById(R.id.button7);
		bDelete.setOnClickListener(this);
		bWurzel = (Button)findViewById(R.id.button8);
		bWurzel.setOnClickListener(this);
		bQuadrat = (Button)findViewById(R.id.button9);
		bQuadrat.setOnClickListener(this);
		bKubik = (Button)findViewById(R.id.button10);
		bKubik.setOnClickListener(this);
		bPlus = (Button) findViewById(R.id.button14);
		bPlus.setOnClickListener(this);
		bMinus = (Button) findViewById(R.id.button18);
		bMinus.setOnClickListener(this);
		bMal = (Button) findViewById(R.id.button22);
		bMal.setOnClickListener(this);
		bGeteilt = (Button) findViewById(R.id.button26);
		bGeteilt.setOnClickListener(this);
		bSeven = (Button) findViewById(R.id.button11);
		bSeven.setOnClickListener(this);
		bEight = (Button) findViewById(R.id.button12);
		bEight.setOnClickListener(this);
		bNine = (Button) findViewById(R.id.button13);
		bNine.setOnClickListener(this);
		bFour = (Button) findViewById(R.id.button15);
		bFour.setOnClickListener(this);
		bFive = (Button) findViewById(R.id.button16);
		bFive.setOnClickListener(this);
		bSix = (Button) findViewById(R.id.button17);
		bSix.setOnClickListener(this);
		bOne = (Button) findViewById(R.id.button19);
		bOne.setOnClickListener(this);
		bTwo = (Button) findViewById(R.id.button20);
		bTwo.setOnClickListener(this);
		bThree = (Button) findViewById(R.id.button21);
		bThree.setOnClickListener(this);
		bZero = (Button) findViewById(R.id.button24);
		bZero.setOnClickListener(this);
		bNegation = (Button) findViewById(R.id.button23);
		bNegation.setOnClickListener(this);
		bKomma = (Button) findViewById(R.id.button25);
		bKomma.setOnClickListener(this);
		bPi = (Button) findViewById(R.id.button27);
		bPi.setOnClickListener(this);
		bAns = (Button) findViewById(R.id.button29);
		bAns.setOnClickListener(this);
		bGleich = (Button) findViewById(R.id.button30);
		bGleich.setOnClickListener(this);
		
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		
		if (v == bClear) {
			eingabe = "";
		}
		
		if (v == bDelete) {
			if (etAnzeige.length() > 0) {
				eingabe = etAnzeige.getText().toString();
				eingabe = eingabe.substring(0, eingabe.length() - 1);
			}
		}
		
		// Root, square, cube and equals first copy the display into eingabe, so the write-back
		// below leaves the expression unchanged before it is evaluated.
		if (v == bWurzel || v == bGleich) {
			eingabe = etAnzeige.getText().toString();
		}
		
		if (v == bQuadrat) {
			eingabe = etAnzeige.getText().toString();
		}
		
		if (v == bKubik) {
			eingabe = etAnzeige.getText().toString();
		}
		
		// An operator is appended only to a non-empty display whose last character is neither an
		// operator nor a point, so "3+" followed by × is not extended.
		if (etAnzeige.getText().length() > 0) {
			if (!istOperator(etAnzeige.getText().toString().substring(etAnzeige.length()-1, etAnzeige.length())) &&
				!etAnzeige.getText().toString().substring(etAnzeige.length()-1, etAnzeige.length()).equals(".")) {

				if (v == bPlus) {eingabe = etAnzeige.getText() + "+";}

				if (v == bMinus) {eingabe = etAnzeige.getText() + "\u2212";}

				if (v == bMal) {eingabe = etAnzeige.getText() + "\u00D7";}

				if (v == bGeteilt) {eingabe = etAnzeige.getText() + "\u00F7";}
			}
		}
		
		if (v == bZero) {eingabe = etAnzeige.getText() + "0";}
		if (v == bOne) {eingabe = etAnzeige.getText() + "1";}
		if (v == bTwo) {eingabe = etAnzeige.getText() + "2";}
		if (v == bThree) {eingabe = etAnzeige.getText() + "3";}
		if (v == bFour) {eingabe = etAnzeige.getText() + "4";}
		if (v == bFive) {eingabe = etAnzeige.getText() + "5";}
		if (v == bSix) {eingabe = etAnzeige.getText() + "6";}
		if (v == bSeven) {eingabe = etAnzeige.getText() + "7";}
		if (v == bEight) {eingabe = etAnzeige.getText() + "8";}
		if (v == bNine) {eingabe = etAnzeige.getText() + "9";}
		
		// The hyphen is a sign, not an operator, so an operator may follow it, and a trailing
		// hyphen is dropped during evaluation.
		if (v == bNegation) {eingabe = etAnzeige.getText() + "-";}
		
		// A point on an empty display or right after an operator becomes "0.", so "2+" gives
		// "2+0."; a point right after another point is ignored.
		if (v == bKomma) {
			if (etAnzeige.getText().length() == 0) {
				eingabe = etAnzeige.getText() + "0.";
			}
			else if (istOperator(etAnzeige.getText().toString().substring(etAnzeige.length()-1, etAnzeige.length()))) {
				eingabe = etAnzeige.getText() + "0.";
			}
			else if (!etAnzeige.getText().toString().substring(etAnzeige.length()-1, etAnzeige.length()).equals(".")) {
				eingabe = etAnzeige.getText() + ".";
			}

		}
		
		if (v == bAns) {eingabe = etAnzeige.getText() + ans;}
		
		if (v == bPi) {eingabe = etAnzeige.getText() + "\u03C0";}
		
		// Clear, delete and the evaluating keys also pass here; for the evaluating keys this
		// rewrites the display unchanged.
		etAnzeige.setText(eingabe);
		
		if (etAnzeige.length() > 0) {
			
			if (v == bGleich) {
				eingabe = etAnzeige.getText().toString();
				result = getErgebnis(eingabe);
				
				etAnzeige.setText(result);

				// A failed evaluation leaves ans as it was, so Ans still gives the last good
				// result.
				if (!result.equals("Error")) {
					ans = result;
				}
			}
			
			if (v == bWurzel) {
				eingabe = etAnzeige.getText().toString();
				result = getErgebnis(eingabe);
				
				if (!result.equals("Error")) {
					// The root applies to the value of the whole expression: "2+7" gives √9 = 3.0.
					// A negative value gives "NaN", which is kept in ans.
					double w = Math.sqrt(Double.valueOf(result));
					result = String.valueOf(w);
					ans = result;
				}
				
				etAnzeige.setText(result);
			}
			
			if (v == bQuadrat) {
				eingabe = etAnzeige.getText().toString();
				result = getErgebnis(eingabe);
				
				if (!result.equals("Error")) {
					double w = Double.valueOf(result) * Double.valueOf(result);
					result = String.valueOf(w);
					ans = result;
				}
				
				etAnzeige.setText(result);
			}
			
			if (v == bKubik) {
				eingabe = etAnzeige.getText().toString();
				result = getErgebnis(eingabe);
				
				if (!result.equals("Error")) {
					double w = Double.valueOf(result) * Double.valueOf(result) * Double.valueOf(result);
					result = String.valueOf(w);
					ans = result;
				}
				
				etAnzeige.setText(result);
			}
			
		}
		
	}
	
	/**
	 * Returns the value as a double string, or "Error" when an operand fails to parse. Trace of
	 * "2+3×4": the slots become [2, +, 3, ×, 4] with j = 4; the product folds slot 2 into "12.0"
	 * and j drops to 2; the sum gives "14.0".
	 */
	private String getErgebnis(String eingabeString) {
	
		Double dZahl = Double.valueOf(0);
	
		String r = "";
		String s = eingabeString;
	
		// j indexes the last filled slot; after tokenizing, even slots hold operands and odd slots
		// hold operators.
		int i, j = 0, k;
		String ad = "";
		// Each operator opens two slots, so 2 × length + 1 slots hold every token.
		String[] glied = new String[2 * s.length() + 1];
	
		glied[0] = "";
		// Negation?
		while (s.endsWith("-")) {
			// Trailing hyphens carry no digits yet, so "5-" evaluates as "5".
			s = s.substring(0, s.length()-1);
		}
		for (i = 0; i < s.length(); i++) {
			// Glied?
			if (istZahl(s.substring(i, i + 1))) {
				ad = ad + s.substring(i, i + 1);
				glied[j] = ad;
				// pi?
				if (ad.equals("\u03C0")) {
					// π counts only as the whole operand. With a digit or sign before or after it
					// the operand fails to parse and the result is "Error".
					glied[j] = String.valueOf(Math.PI);
				}
				// Each partial operand is parsed so that bad text fails early. A text ending in
				// "-" or "E", such as "1.0E" while reading "1.0E10", is not a number yet and skips
				// the check.
				if (!s.substring(i, i + 1).equals("-") &&
						!s.substring(i, i + 1).equals("E")) {
					try {
						dZahl = Double.valueOf(glied[j]);
					} catch (Exception e) {
						return "Error";
					}
				}
			}
		
			// Operator?
			if (istOperator(s.substring(i, i + 1))) {
				// An operator ends the operand: the next slot gets the symbol and the one after it
				// starts empty. Two adjacent operators therefore leave an empty operand that later
				// fails to parse.
				ad = "";
				j++;
				glied[j] = "";
			}
			if (s.substring(i, i + 1).equals("+")) {
				glied[j] = s.substring(i, i + 1);
				j++;
				glied[j] = "";
			}
			if (s.substring(i, i + 1).equals("\u2212")) {
				glied[j] = s.substring(i, i + 1);
				j++;
				glied[j] = "";
			}
			if (s.substring(i, i + 1).equals("\u00D7")) {
				glied[j] = s.substring(i, i + 1);
				j++;
				glied[j] = "";
			}
			if (s.substring(i, i + 1).equals("\u00F7")) {
				glied[j] = s.substring(i, i + 1);
				j++;
				glied[j] = "";
			}
		}
	
		int abbruch = 0;
		// Repeats passes while any × or ÷ remains, at most 100 times.
		while (istPunkt(glied, j)) {
		
			if (++abbruch > 99) {
				r = "ERROR";
				break;
			}
		
			// Operators fold left to right, so "8÷4÷2" gives 1.0, not 4.0.
			for (i = 1; i <= j - 1; i++) {
				if (glied[i].equals("\u00D7")) {
					double a, b, c;
				
					try {
						a = Double.valueOf(glied[i - 1]);
						b = Double.valueOf(glied[i + 1]);
						c = a * b;
						glied[i - 1] = String.valueOf(c);
					} catch (Exception e) {
						r = "Error";
						return r;
					}
				
					// The result replaces the left operand and the rest moves two slots left. Slot
					// i now holds the next operator, so the ÷ check below can fold it in the same
					// pass.
					for (k = i; k <= j - 2; k++) {
						glied[k] = glied[k + 2];
					}
					j = j - 2;
				}
			
				if (glied[i].equals("\u00F7")) {
					double a, b, c;
				
					try {
						a = Double.valueOf(glied[i - 1]);
						b = Double.valueOf(glied[i + 1]);
						// Double division throws nothing on zero: "6÷0" gives "Infinity".
						c = a / b;
						glied[i - 1] = String.valueOf(c);
					} catch (Exception e) {
						r = "Error";
						return r;
					}
				
					for (k = i; k <= j - 2; k++) {
						glied[k] = glied[k + 2];
					}
					j = j - 2;
				}
			}
		}
	
		double erg = 0;
	
		// r is rewritten after every slot, so at the end it holds the running total. An empty last
		// operand, as in "3+", throws and gives "Error".
		for (i = 0; i <= j; i++) {
			if (i == 0) {
				try {
					erg = Double.valueOf(glied[0]);
				} catch (Exception e) {
					r = "Error";
					break;
				}
			}
		
			if (glied[i].equals("+")) {
				try {
					erg = erg + Double.valueOf(glied[i + 1]);
				} catch (Exception e) {
					r = "Error";
					break;
				}
			}
		
			if (glied[i].equals("\u2212")) {
				try {
					erg = erg - Double.valueOf(glied[i + 1]);
				} catch (Exception e) {
					r = "Error";
					break;
				}
			}
		
			r = String.valueOf(erg);
		}
	
		return r;
	}
	
	/**
	 * Characters that may belong to an operand: digits, point, hyphen sign, π and the exponent
	 * letters.
	 */
	private boolean istZahl (String s) {
		boolean ok = false;
		
		if (s.equals("-") ||
			s.equals(".") ||
			s.equals("\u03C0") ||
			s.equals("e") ||
			s.equals("E") ||
			s.equals("0") ||
			s.equals("1") ||
			s.equals("2") ||
			s.equals("3") ||
			s.equals("4") ||
			s.equals("5") ||
			s.equals("6") ||
			s.equals("7") ||
			s.equals("8") ||
			s.equals("9")) {
			
			ok = true;
		}
		
		return ok;
	}
	
	/**
	 * The four binary operators as the keys write them: "+" and the symbols U+2212, U+00D7 and
	 * U+00F7.
	 */
	private boolean istOperator (String s) {
		return (s.equals("+") ||
				s.equals("\u2212") ||
				s.equals("\u00D7") ||
				s.equals("\u00F7"));
	}
	
	private boolean istPunkt(String[] glied, int j) {
		boolean ok = false;
		
		for (int i = 0; i <=j; i++) {
			if (glied[i].equals("\u00D7") ||
				glied[i].equals("\u00F7")) {
				ok = true;
				break;
			}
		}
		
		return ok;
	}
	
	private String[] sortiere(String[] glied, int gliederzahl, int i) {
		for (int k = i; k <= gliederzahl - 2; k++) {
			glied[k] = glied[k + 2];
		}
		return glied;
	}
}
