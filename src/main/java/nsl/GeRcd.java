/*
 * Parses one fixed-width record into typed fields. Text fields are passed through GeFile's static
 * intern caches so that repeated values share one String, and amounts are parsed as ints.
 */
package nsl;

public class GeRcd {
   private String geRcdId;
   private String lineNo;
   private String rptUnderSchCode;
   private String attBegDt;
   private String attBegDtAy;
   private String attEndDt;
   private char attStat;
   private int pivLoanAmt;
   private int instDebtAmt;
   // omitted t4LoanAmt
   private int tutAndFeeAmt;
   // omitted debtSrcInd
   // omitted debtAmt
   private String rptUnderCipCode;
   private String rptUnderCredLvl;
   // omitted lenGeProg
   // omitted lenGeProgMeas
   // omitted enrlStatDay1
   private int allowAmt;
   
   /**
    * Each span is start to start plus (end column minus start column); for example, attBegDt
    * covers 64 to 72, which is eight characters.
    */
   private static int rptUnderSchCodeStart = 50;
   private static int rptUnderSchCodeStop = rptUnderSchCodeStart + (56-50);
   private static int attBegDtStart = 64;
   private static int attBegDtStop = attBegDtStart + (72-64);
   private static int attBegDtAyStart = 72;
   private static int attBegDtAyStop = attBegDtAyStart + (80-72);
   private static int attEndDtStart = 80;
   private static int attEndDtStop = attEndDtStart + (88-80);
   private static int attStatStart = 88;
   private static int attStatStop = attStatStart + (89-88);
   private static int pivLoanAmtStart = 89;
   private static int pivLoanAmtStop = pivLoanAmtStart + (95-89);
   private static int instDebtAmtStart = 95;
   private static int instDebtAmtStop = instDebtAmtStart + (101-95);
   private static int t4LoanAmtStart = 101;
   private static int t4LoanAmtStop = t4LoanAmtStart + (110-101);
   private static int tutAndFeeAmtStart = 110;
   private static int tutAndFeeAmtStop = tutAndFeeAmtStart + (116-110);
   private static int debtSrcIndStart = 116;
   private static int debtSrcIndStop = debtSrcIndStart + (117-116);
   private static int debtAmtStart = 117;
   private static int debtAmtStop = debtAmtStart + (126-117);
   private static int rptUnderCipCodeStart = 126;
   private static int rptUnderCipCodeStop = rptUnderCipCodeStart + (132-126);
   private static int rptUnderCredLvlStart = 132;
   private static int rptUnderCredLvlStop = rptUnderCredLvlStart + (134-132);
   private static int lenGeProgStart = 134;
   private static int lenGeProgStop = lenGeProgStart + (140-134);
   private static int lenGeProgMeasStart = 140;
   private static int lenGeProgMeasStop = lenGeProgMeasStart + (141-140);
   private static int enrlStatDay1Start = 141;
   private static int enrlStatDay1Stop = enrlStatDay1Start + (142-141);
   private static int allowAmtStart = 142;
   private static int allowAmtStop = allowAmtStart + (148-142);

   /**
    * The record must be at least 148 characters long (allowAmtStop), or substring throws.
    */
   GeRcd(String rec) {
       rptUnderSchCode = GeFile.manualIntern(rec.substring(rptUnderSchCodeStart, rptUnderSchCodeStop));
       // The two date fields go through dateManualIntern, while the academic-year begin date uses
       // manualIntern.
       attBegDt = GeFile.dateManualIntern(rec.substring(attBegDtStart, attBegDtStop));
       attBegDtAy = GeFile.manualIntern(rec.substring(attBegDtAyStart, attBegDtAyStop));
       attEndDt = GeFile.dateManualIntern(rec.substring(attEndDtStart, attEndDtStop));
       attStat = rec.charAt(attStatStart);
       // The amount fields are six characters each; parseInt throws NumberFormatException if a
       // field is blank or contains any non-digit other than a leading sign.
       pivLoanAmt = Integer.parseInt(rec.substring(pivLoanAmtStart, pivLoanAmtStop));
       instDebtAmt = Integer.parseInt(rec.substring(instDebtAmtStart, instDebtAmtStop));
       tutAndFeeAmt = Integer.parseInt(rec.substring(tutAndFeeAmtStart, tutAndFeeAmtStop));
       rptUnderCipCode = GeFile.manualIntern(rec.substring(rptUnderCipCodeStart, rptUnderCipCodeStop));
       rptUnderCredLvl = GeFile.manualIntern(rec.substring(rptUnderCredLvlStart, rptUnderCredLvlStop));
       allowAmt = Integer.parseInt(rec.substring(allowAmtStart, allowAmtStop));
   }
}
