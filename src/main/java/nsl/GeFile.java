/*
 * Loads one fixed-width extract into memory and filters it for display. The constructor takes the
 * header record, and each later record goes to addData, which reads the two-character type at
 * index 31–32 and builds Program, Student and StudentInProgram objects. Records after a program's
 * 05 record find that program and their student through currentProgram and
 * currentStudentInProgram, so a program's record must come before the records that refer to it.
 * After the last record, wrapUp builds the SSN-ordered student array and the credential-level and
 * CIP lists. Callers then set the filter fields and call outputPrograms before outputStudent,
 * because outputStudent reads each program's filterInclude, which outputPrograms refreshes.
 */
package nsl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

public class GeFile {
    String              schCode;
    String              schNm;
    String              reqUser;
    String              reqDt;
    String              reqParm;
    Program[] programs;
    Student[] students;     // if sortName false then sorted by SSN 
    Student[] studentsSortedSsn;     // sorted by SSN 
    Student[] studentsSortedName;     // sorted by name 
    /**
     * Number of filled slots in programs; slots at or past this index are null.
     */
    int                 programsLast;
    int                 studentsLast;
    Program currentProgram;
    Student currentStudent;
    StudentInProgram currentStudentInProgram;
    MNames names;
    
    /**
     * credLvls and credLvlLabels are parallel arrays built by wrapUp from credLvlsMap, so index i
     * of each refers to the same level.
     */
    String[]            credLvls;
    String[]            credLvlLabels;
    String[]            cips;

    /**
     * Maps a credential-level code to its display label; as a TreeMap it gives wrapUp its codes in
     * sorted order.
     */
    TreeMap<String, String> credLvlsMap = new TreeMap<String, String>();
    /**
     * Maps a CIP code to "code name", using the program name of the first program seen with that
     * code.
     */
    private final TreeMap<String, String> cipsMap = new TreeMap<String, String>();
    
    /**
     * wrapUp sets this to every level, and the reset methods set it to null; outputStudent only
     * checks whether it is non-null when deciding if a program filter is active.
     */
    String[]            filterCredLvls;
    String              filterCip;
    String              filterEvalTerm;
    /**
     * -1 turns the borrower-count filter off; outputStudent treats any other value as an active
     * program filter.
     */
    int                 filterBorrowerCnt = -1;
    
    /**
     * Each exclusion filter is off when null; otherwise its value is compared with equals against
     * the matching student or student-in-program flag.
     */
    String filterInSchool;
    String filterInMilitary;
    String filterDisabled;
    String filterDead;
    String filterHigherCred;
    String filterMatchEvalTerm;
    
    /**
     * The default 0 equals filterExclusionModeAny (one matching exclusion is enough); setting it
     * to filterExclusionModeAll (1) requires every exclusion that is set to match.
     */
    int filterExclusionMode = 0;
    int filterExclusionModeAny = 0;
    int filterExclusionModeAll = 1;

    /**
     * Also chooses the map key in outputStudentInProgram, so name sorting affects both student
     * lists.
     */
    boolean        sortName;
    
    static int studentsInFile = 10000;
    
    static int comps = 0;
    
    /**
     * The record type is the two characters at index 31 and 32.
     */
    static int recTypePart1 = 31;
    static int recTypePart2 = recTypePart1 + 1;
    
    /**
     * Header layout: school code 0–6, name 33–98, user 98–106, date 106–114, parameters 114–214;
     * each field starts where the previous one stops, and its width is written as the difference
     * between its end and start columns.
     */
    static int schCodeStart = 0;
    static int schCodeStop = schCodeStart + 6;
    static int schNmStart = schCodeStop + 27;
    static int schNmStop = schNmStart + (98 - 33);
    static int reqUserStart = schNmStop;
    static int reqUserStop = reqUserStart + (106 - 98);
    static int reqDtStart = reqUserStop;
    static int reqDtStop = reqDtStart + (114 - 106);
    static int reqParmStart = reqDtStop;
    static int reqParmStop = reqParmStart + (214 - 114);
    
    /**
     * Shared by every GeFile; each file's header constructor sets it back to 1, the header's line.
     * addData increments it before inspecting the record, so the first record read reports as 2.
     */
    public static int lineCount = 1;
    
    String errorMsg;
    
    /**
     * Keyed by hldCode; addHolder keeps the first holder read for a code.
     */
    final HashMap<String, Holder> holdersMap = new HashMap<String, Holder>();
    
    GeFile() {
    }
    
    /**
     * The header record must be at least 114 characters, or substring throws. 150 program slots
     * are allocated first; addProgram adds 150 more each time they are full.
     */
    GeFile(String rec, long fileSize) {
        schCode = rec.substring(schCodeStart, schCodeStop);
        // Name and user are trimmed, while the code and date keep their full fixed widths.
        schNm = rec.substring(schNmStart, schNmStop).trim();
        reqUser = rec.substring(reqUserStart, reqUserStop).trim();
        reqDt = rec.substring(reqDtStart, reqDtStop);
        lineCount = 1;
        
        programs = new Program[150];
        
        names = new MNames();
    }
    
    /**
     * Returns the programs that pass the current filters, in load order, as an array exactly as
     * long as the number that pass.
     */
    Program[] outputPrograms() {
        Program[] outputPrograms = null;
        Program[] localPrograms = new Program[programsLast];
        int localProgramsLast = 0;
        
        // applyFilter runs on every program, even when the result is not used, because
        // outputStudent later reads the filterInclude flag it leaves behind.
        for (int i = 0; i < programsLast; i++) {
            programs[i].applyFilter();
            if (programs[i].filterInclude) {
                localPrograms[localProgramsLast++] = programs[i];
            }
        }
        // When no program passes (for example programsLast is 0), the method returns null rather
        // than an empty array.
        if (localProgramsLast > 0) {
            outputPrograms = new Program[localProgramsLast];
            for (int i = 0; i < localProgramsLast; i++) {
                outputPrograms[i] = localPrograms[i];
            }
            return outputPrograms;
        }
        return outputPrograms;
    }
    
    /**
     * Turns off every program and exclusion filter but leaves filterExclusionMode and sortName
     * alone; with filterCredLvls set to null, outputStudent sees no credential-level filter.
     */
    void resetFilter() {
        filterBorrowerCnt = -1;
        filterCip = null;
        filterCredLvls = null;
        filterDead = null;
        filterDisabled = null;
        filterEvalTerm = null;
        filterHigherCred = null;
        filterInMilitary = null;
        filterInSchool = null;
        filterMatchEvalTerm = null;
    }
    
    /**
     * Applies only the exclusion filters, not the program filters, to one program's students and
     * returns them sorted by SSN, or by name then SSN when sortName is set.
     */
    StudentInProgram[] outputStudentInProgram(Program program) {
        final TreeMap<String, StudentInProgram> programStudents = new TreeMap<String, StudentInProgram>();
        
        StudentInProgram[] studentInPrograms = program.studentInProgramMap.values().toArray(new StudentInProgram[program.studentInProgramMap.size()]);
        Student student = null;
        StudentInProgram studentInProgram = null;
        // exclusion is true when at least one of the six exclusion filters is set; when none is
        // set, every student in the program is kept.
        boolean any = filterExclusionMode == filterExclusionModeAny;
        boolean exclusion = filterInSchool != null ||
                filterInMilitary != null ||
                filterDisabled != null ||
                filterDead != null ||
                filterHigherCred != null ||
                filterMatchEvalTerm != null;
        
        for (int i = 0; i < studentInPrograms.length; i++) {
            studentInProgram = studentInPrograms[i];
            student = studentInProgram.student;
            // Inside this labeled block, "break checks" keeps the student and "continue" drops it
            // before it reaches the map.
            checks: {
            if (exclusion) {
                if (filterInSchool != null) {
                    // Example with inSchool and dead filters set: a student whose xinsch misses
                    // but whose xdead matches is kept in Any mode at the dead check, but dropped
                    // at the first miss in All mode.
                    if (filterInSchool.equals(student.xinsch)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                if (filterInMilitary != null) {
                    if (filterInMilitary.equals(student.xinmil)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                if (filterDisabled != null) {
                    if (filterDisabled.equals(student.xdisab)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                if (filterDead != null) {
                    if (filterDead.equals(student.xdead)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                if (filterHigherCred != null) {
                    // Higher credential is compared against the per-program xhicred on
                    // studentInProgram, while outputStudent compares against student.xhicred.
                    if (filterHigherCred.equals(studentInProgram.xhicred)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                if (filterMatchEvalTerm != null) {
                    // The compared value is ExcludedYes only when the student's qualifying period
                    // equals evalPeriod4 and the program's period equals evalPeriod2; otherwise it
                    // is ExcludedNo.
                    if (filterMatchEvalTerm.equals((studentInProgram.qualEvalPeriod.equals(Program.evalPeriod4) && 
                            studentInProgram.program.evalPer.equals(Program.evalPeriod2)) ? 
                                    Student.ExcludedYes :
                                    Student.ExcludedNo)) {
                        if (any) {
                            // any match => include
                            break checks;
                        } else {
                            // could be included
                            ;
                        }
                    } else {
                        if (any) {
                            // still need to check other exclusions
                            ;
                        } else {
                            // no chance of included
                            continue;
                        }
                    }
                }
                // Reaching this point in Any mode means no filter matched, so the student is
                // dropped; in All mode every set filter matched.
                if (any) {
                    // no exclusion matched => not included
                    continue;
                } else {
                    // all exclusions matched => include
                    ;
                }
            } else {
                // no exclusions to be checked => include
                ;
            }
            }
            // add to localMap
            
            // key must be unique
            programStudents.put(sortName ? studentInPrograms[i].student.getNameCombo() + studentInPrograms[i].student.ssn : studentInPrograms[i].student.ssn, studentInPrograms[i]);
         }

        // TreeMap iteration is in key order, so the array comes out sorted by SSN or by name then
        // SSN.
        return programStudents.values().toArray(new StudentInProgram[programStudents.size()]);
    }
    
    void resetFilters() {
        filterCredLvls = null;
        filterCip = null;
        filterEvalTerm = null;
        filterBorrowerCnt = -1;

        filterInSchool = null;
        filterInMilitary = null;
        filterDisabled = null;
        filterDead = null;
        filterHigherCred = null;
        filterMatchEvalTerm = null;
    }
    
    /**
     * Returns the students that pass both the exclusion filters and, where program filters are
     * active, have at least one program whose filterInclude is set; they are in the current order
     * of students.
     */
    Student[] outputStudent() {
        final Student[] localStudents = new Student[students.length];
        
        int outCnt = 0;
        int excludeCnt = 0;
        int studentExcludeCnt = 0;
        int studentQuickExcludeCnt = 0;
        boolean programFilter = false;
        boolean include = false;
        // A program filter counts as active when credential levels, CIP or eval term is non-null,
        // or the borrower count is not -1.
        if (filterCredLvls != null || 
                filterCip != null || 
                filterEvalTerm != null || 
                filterBorrowerCnt != -1) {
            programFilter = true;
        }
        // excludeCnt counts all six set exclusions; studentQuickExcludeCnt counts five, leaving
        // out the eval-term filter because that one depends on each program.
        if (filterInSchool != null) {++studentQuickExcludeCnt; ++excludeCnt;}
        if (filterInMilitary != null) {++studentQuickExcludeCnt; ++excludeCnt;}
        if (filterDisabled != null) {++studentQuickExcludeCnt; ++excludeCnt;}
        if (filterDead != null) {++studentQuickExcludeCnt; ++excludeCnt;}
        if (filterHigherCred != null) {++studentQuickExcludeCnt; ++excludeCnt;}
        if (filterMatchEvalTerm != null) {++excludeCnt;}
        boolean matchHigherCred = false;
        boolean matchEvalTerm = false;
            
outerLoop:        
        for (int i = 0; i < students.length; i++) {
            Student student = students[i];
            // Counts how many of this student's flags match the set exclusion filters, starting
            // again from zero for each student.
            studentExcludeCnt = 0;
            // With no filters of either kind, every student is copied straight through.
            if (excludeCnt == 0 && !programFilter) {
                localStudents[outCnt++] = student;
                continue outerLoop;
            }
            // quick student exclusions
            if (filterInSchool != null && filterInSchool.equals(student.xinsch)) {
                ++studentExcludeCnt;
            }
            if (filterInMilitary != null && filterInMilitary.equals(student.xinmil)) {
                ++studentExcludeCnt;
            }
            if (filterDisabled != null && filterDisabled.equals(student.xdisab)) {
                ++studentExcludeCnt;
            }
            if (filterDead != null && filterDead.equals(student.xdead)) {
                ++studentExcludeCnt;
            }
            // In Any mode with no program filter, one matching student-level flag is enough to
            // include the student without looking at programs.
            if (filterExclusionMode == filterExclusionModeAny && studentExcludeCnt > 0 && !programFilter) {
                localStudents[outCnt++] = student;
                continue outerLoop;
            }
            // check program exclusions still in play
            if (filterHigherCred != null && filterHigherCred.equals(student.xhicred)) {
                ++studentExcludeCnt;
            }
            // In All mode every set filter except eval term must match; for example, with inSchool
            // and dead set the quick count is 2, so a student matching only inSchool (count 1) is
            // skipped.
            if (filterExclusionMode == filterExclusionModeAll && studentExcludeCnt != studentQuickExcludeCnt) {
                continue outerLoop;
            }
            // When exclusions are set but none matched, and neither higher-credential nor
            // eval-term could still match, no program can bring the student in.
            if (excludeCnt > 0 && studentExcludeCnt == 0 &&
                    filterHigherCred == null && filterMatchEvalTerm == null) {
                continue outerLoop;     // cannot be included
            }
            // check program for Cip, CredLvl, Eval Term 
            StudentInProgram[] studentInPrograms = student.studentInPrograms;
            matchHigherCred = false;
            matchEvalTerm = false;
            // Stops at the first null slot, since a student's program array may have unused slots
            // at the end.
            for (int j = 0; j < studentInPrograms.length && studentInPrograms[j] != null; j++) {
                // Only programs passing the program filters count; this flag comes from the last
                // outputPrograms call, so call it after changing program filters.
                if (studentInPrograms[j].program.filterInclude) {
                    if (excludeCnt == 0) {
                        localStudents[outCnt++] = student;
                        continue outerLoop;     // student included w/o exclusion testing so no more sift through programs
                    }
                    if (filterExclusionMode == filterExclusionModeAny) {
                        // Any mode includes the student on this program if a student-level flag
                        // matched earlier, higher credential matches, or this program's eval-term
                        // value matches.
                        if ((studentExcludeCnt > 0) || (filterHigherCred != null && 
                                filterHigherCred.equals(student.xhicred)) ||
                                (filterMatchEvalTerm != null && filterMatchEvalTerm.equals((studentInPrograms[j].qualEvalPeriod.equals(Program.evalPeriod4) && 
                                        studentInPrograms[j].program.evalPer.equals(Program.evalPeriod2)) ? 
                                                Student.ExcludedYes :
                                                Student.ExcludedNo))) {
                            localStudents[outCnt++] = student;
                            continue outerLoop;
                        }
                    } else {
                        // In All mode the two match flags stay set across later programs, so
                        // higher credential and eval term may be met by different included
                        // programs.
                        if (filterHigherCred != null && 
                                filterHigherCred.equals(student.xhicred)) {
                            matchHigherCred = true;
                        }
                        if (filterMatchEvalTerm != null && filterMatchEvalTerm.equals((studentInPrograms[j].qualEvalPeriod.equals(Program.evalPeriod4) && 
                                studentInPrograms[j].program.evalPer.equals(Program.evalPeriod2)) ? 
                                        Student.ExcludedYes :
                                        Student.ExcludedNo)) {
                            matchEvalTerm = true;
                        }
                        if ((filterHigherCred == null || matchHigherCred) &&
                                (filterMatchEvalTerm == null || matchEvalTerm)) {
                            localStudents[outCnt++] = student;
                            continue outerLoop;
                        }
                    }
                }
            }
        }
        // Copies only the filled part of the working array, so the result has no null tail.
        final Student[] outputStudents = new Student[outCnt];
        for (int i = 0; i < outCnt; i++) {
            outputStudents[i] = localStudents[i];
        }

        return outputStudents;
    }
    
    /**
     * Switches students between SSN order and name order; wrapUp must already have filled
     * students.
     */
    void setNameSort(boolean nameSort) {
        this.sortName = nameSort;
        
        if (!nameSort) {
            students = studentsSortedSsn;
        } else {
            if (studentsSortedName == null) {
                // The name-ordered array is built once and then reused; the key is name plus SSN,
                // so students who share a name all stay in the map.
                final TreeMap<String, Student> sortedStudents = new TreeMap<String, Student>();
                for (int i = 0; i < students.length; i++) {
                    sortedStudents.put(students[i].getNameCombo() + students[i].ssn, students[i]);
                }
                studentsSortedName = sortedStudents.values().toArray(new Student[sortedStudents.size()]);
                // Keeps the current array as the SSN view before students is switched to the
                // name-ordered one.
                this.studentsSortedSsn = this.students;
            }
            students = studentsSortedName;
        }
    }

    /**
     * Finds the program with this CIP code and credential level, checking the most recently used
     * program first and then searching the loaded programs in order; returns null when none
     * matches.
     */
    Program findProgram(String cipCode, String credLvl) {
        // next loop optimization
        if (currentProgram != null && currentProgram.cipCode.equals(cipCode) && currentProgram.credLvl.equals(credLvl)) {
            return currentProgram;
        }
        if (programsLast != 1) {
            System.out.println("stu in first " + studentsLast);
        }
        for (int i = 0; i < programsLast; i++) {
            if (programs[i].cipCode.equals(cipCode) &&
                    programs[i].credLvl.equals(credLvl)) {
                return programs[i];
            }
        }
        return null;
    }

    /**
     * Handles one record after the header and returns whether the caller should read another; it
     * stops on a trailer, on an unknown record type, or on a record too short to hold a type.
     */
    boolean addData(final String rec) {
        // returns true if next record should be read
        
        ++lineCount;
        
        boolean keepReading = true;

        // Records too short to hold the record type (33 characters) stop reading and set errorMsg.
        if (rec.length() <= recTypePart2) {
            keepReading = false;
            System.out.println("short rec" + rec + "Z");
            System.out.println("short rec pos " + lineCount + " len " + rec.length());
            errorMsg = ("Error Found reading record " + lineCount);
        } else {
            // Dispatch on the first type character, then on the second; branches that return early
            // never reach the trailer check at the end.
            switch (rec.charAt(recTypePart1)) {
            
            case '0':
                switch (rec.charAt(recTypePart2)) {
                case '5':
                    // 05 Program
                    addProgram(rec);
                    return keepReading;
                // An unknown 0x type stops reading without setting errorMsg, and so does an
                // unknown 1x type.
                default:
                    keepReading = false;
                    return keepReading;
                }
                
            case '1':
                switch (rec.charAt(recTypePart2)) {
                case '0':
                    // 10 Student In Program
                    addStudentToProgram(rec);
                    return keepReading;
                
                case '5':
                    // 15 Student GE Record
                    addStudentGeRcd(rec);
                    return keepReading;
                    
                default:
                    keepReading = false;
                    return keepReading;
                }

            // Types 20–39 are counted in lineCount but otherwise skipped, and reading continues.
            case '2': // 2x records are ignored
            case '3': // 3x records are ignored
                return keepReading;
            
            case '4': // student "note"s
                switch (rec.charAt(recTypePart2)) {
                
                case '0':
                    // 40 Student Enrollment Note
                    addStudentEnroll(rec);
                    return keepReading;
                
                case '5':
                    // 45 Student Loan Facts Note
                    addStudentLoan(rec);
                    return keepReading;
                    
                // An unknown 4x type is skipped, and reading continues.
                default:
                    return keepReading;
                }
                
            case '5':
                switch (rec.charAt(recTypePart2)) {
                case '0':
                    // 50 Student Attribute Note
                    addStudentAtt(rec);
                    break;
                    
                case '5':
                    // 55 Holder
                    addHolder(rec);
                    break;
                    
                default:
                    break;
                }
                // 5x records fall through to the trailer check below, so a 59 record also stops
                // reading.
                break;
                
            case '9': // case trailer record
                break;
                
            // An unrecognized first type character stops reading and sets errorMsg with the
            // current lineCount.
            default:
                keepReading = false;
                errorMsg = ("Error Found reading record " + lineCount);
                return keepReading;
            }
            // Only 5x and 9x records reach this check; for example, a 99 trailer stops reading
            // with no errorMsg.
            if (rec.charAt(recTypePart2) == '9') {
                System.out.println("EOF record");
                keepReading = false;
            }
        }
        return keepReading;
    }
    
    /**
     * The program read from this record becomes currentProgram; when all slots are full, for
     * example 150 of 150, the array grows to 300 before the new program is stored.
     */
    void addProgram(String rec) {
        currentProgram = new Program(rec, this);
        if (programsLast == programs.length) {
            programs = Arrays.copyOf(programs, programsLast + 150);
        }
        programs[programsLast++] = currentProgram;
    }
    
    /**
     * currentProgram must be set before loadStudent, because the Student uses it to link the
     * student to this program.
     */
    void addStudentToProgram(String rec) {
        currentProgram = findProgram(Program.getCipCodeFromInput(rec),
                                            Program.getCredLvlFromInput(rec));
        currentStudent = loadStudent(rec);   // note it knows currentProgram
    }
    
    void addStudentGeRcd(String rec) {
        currentProgram = findProgram(Program.getCipCodeFromInput(rec), Program.getCredLvlFromInput(rec));
        String stuId = StudentInProgram.getStuIdFromInput(rec);
        // The cached student-in-program is reused only when both the program object and the
        // student id match; otherwise it is looked up in the program, so consecutive records for
        // one student skip that lookup.
        if (currentStudentInProgram == null ||
                currentStudentInProgram.program != currentProgram ||
                !currentStudentInProgram.stuId.equals(stuId)) {
            currentStudentInProgram = currentProgram.findStudentInProgramById(stuId);
        }
        // Wraps the record in a ProgStuGeRcd tied to this student-in-program and attaches it
        // there.
        currentStudentInProgram.addGeRcdToStudentInProgram(new ProgStuGeRcd(currentStudentInProgram, rec));
    }
    
    void addStudentEnroll(String rec) {
        currentProgram = findProgram(Program.getCipCodeFromInput(rec), Program.getCredLvlFromInput(rec));
        String stuId = StudentInProgram.getStuIdFromInput(rec);
        if (currentStudentInProgram == null ||
                currentStudentInProgram.program != currentProgram ||
                !currentStudentInProgram.stuId.equals(stuId)) {
            currentStudentInProgram = currentProgram.findStudentInProgramById(stuId);
        }
        currentStudentInProgram.addStudentEnrol(rec);
    }
    
    void addStudentLoan(String rec) {
        currentProgram = findProgram(Program.getCipCodeFromInput(rec), Program.getCredLvlFromInput(rec));
        String stuId = StudentInProgram.getStuIdFromInput(rec);
        if (currentStudentInProgram == null ||
                currentStudentInProgram.program != currentProgram ||
                !currentStudentInProgram.stuId.equals(stuId)) {
            currentStudentInProgram = currentProgram.findStudentInProgramById(stuId);
        }
        currentStudentInProgram.addStudentLoanFact(rec);
    }
    
    void addStudentAtt(String rec) {
        currentProgram = findProgram(Program.getCipCodeFromInput(rec), Program.getCredLvlFromInput(rec));
        String stuId = StudentInProgram.getStuIdFromInput(rec);
        if (currentStudentInProgram == null ||
                currentStudentInProgram.program != currentProgram ||
                !currentStudentInProgram.stuId.equals(stuId)) {
            currentStudentInProgram = currentProgram.findStudentInProgramById(stuId);
        }
        currentStudentInProgram.addStudentAtt(rec);
    }
    
    /**
     * A later holder with the same hldCode is ignored, so the first record read for a code wins.
     */
    void addHolder(String rec) {
        Holder holder = new Holder(rec);
        if (!holdersMap.containsKey(holder.hldCode)) {
            holdersMap.put(holder.hldCode, holder);
        }
    }
    
    static String headerEdit(String s) {
        return null;
    }
    
    /**
     * Call once, after the last record. Students come out in SSN order because studentsBySsn is
     * keyed by SSN; the credential-level and CIP lists come out sorted by key.
     */
    void wrapUp() {
        this.students = studentsBySsn.values().toArray(new Student[studentsBySsn.size()]);
        // Also the SSN order that setNameSort(false) shows, even before any switch to names.
        this.studentsSortedSsn = this.students;
        
        int i;
        String credLvlName = null;
        // Gathers the distinct credential levels and CIP codes across all programs; for each code,
        // the first program read supplies its label.
        for (i = 0; i < programsLast; i++) {
            // fill cred levels for selection 
            if (!credLvlsMap.containsKey(programs[i].credLvl)) {
                credLvlName = getCredLvlName(programs[i].credLvl);
                credLvlsMap.put(programs[i].credLvl, credLvlName);
            }
            if (!cipsMap.containsKey(programs[i].cipCode)) {
                cipsMap.put(programs[i].cipCode, programs[i].cipCode + " " + programs[i].progNm);
            }
        }
        // toArray with a one-slot array returns that same array when there are no programs, so
        // each list would then hold a single null.
        credLvls = credLvlsMap.keySet().toArray(new String[1]);
        credLvlLabels = credLvlsMap.values().toArray(new String[1]);
        filterCredLvls = credLvls;          // initialize that nothing is filtered
        // Clears the static intern caches after loading; strings already stored in records keep
        // their values, and the next file starts with empty caches.
        manualCache.clear();
        dateManualCache.clear();
    }
    
    
    /**
     * One Student per SSN across all programs; the TreeMap gives wrapUp its SSN order.
     */
    private final TreeMap<String,Student> studentsBySsn = new TreeMap<String,Student>();
    
    /**
     * A repeated SSN adds the current program to the existing Student instead of creating a second
     * one.
     */
    private Student loadStudent(String rec) {
        String ssn = Student.getSsnFromInput(rec);
        Student student = studentsBySsn.get(ssn);
        if (student != null) {
            student.addStudentToProgram(currentProgram, rec);
        } else {
            student = new Student(this, currentProgram, rec);
            studentsBySsn.put(ssn, student);
        }
        return student;
    }
    
    /**
     * Maps a two-digit code to its label, for example "05" parses to 5 and gives the master's
     * label; codes outside 1–8 give "", and non-numeric text makes parseInt throw
     * NumberFormatException.
     */
    static String getCredLvlName(String credLvl) {
        switch (Integer.parseInt(credLvl)) {
        case 1:
            return "01 - UNDERGRADUATE CERTIFICATE OR DIPLOMA PROGRAM";
        case 2:
            return "02 - ASSOCIATE'S DEGREE";
        case 3:
            return "03 - BACHELOR'S DEGREE";
        case 4:
            return "04 - POST BACCALAUREATE CERTIFICATE";
        case 5:
            return "05 - MASTER'S DEGREE";
        case 6:
            return "06 - DOCTORAL DEGREE";
        case 7:
            return "07 - FIRST-PROFESSIONAL DEGREE";
        case 8:
            return "08 - GRADUATE / PROFESSIONAL CERTIFICATE";
        default:
            return "";
        }
    }
    
    /**
     * Static and shared by all GeFile instances; maps each value to the first equal String seen,
     * so repeated field values share one object.
     */
    private static final HashMap<String, String> manualCache = new HashMap<String, String>(11000);

    /**
     * Returns the cached equal String if there is one; otherwise it stores this value and returns
     * it unchanged.
     */
    static String manualIntern(String value) {
        String localString = manualCache.get(value);
        if (localString == null) {
            manualCache.put(value, value); 
            localString = value;
        }
        return localString;
        
    }
    /**
     * A separate, smaller cache used only for date fields, cleared together with manualCache in
     * wrapUp.
     */
    private static final HashMap<String, String> dateManualCache = new HashMap<String, String>(1100);

    static String dateManualIntern(String value) {
        String localString = dateManualCache.get(value);
        if (localString == null) {
            dateManualCache.put(value, value); 
            localString = value;
        }
        return localString;
        
    }
}
